package com.talveto.petrevive;

import javax.annotation.Nonnull;

public class ModUtil
{
    /**
     * Returns a null value typed as whatever the caller expects, without triggering
     * "Constant conditions and exceptions" warnings.
     * This method should only be used when absolutely necessary or when used inline for nullable arguments.
     *
     * @return null
     */
    @Nonnull
    public static <T> T _null()
    {
        // The type argument is inferred from the assignment target, so call sites need no cast.
        return null;
    }
}
