// Stand-in for Minecraft 1.16.5 (the host): what the game hands to loot code when a block drops its items.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class LootContext {
    public static class Builder {
        private final Map<LootParameter<?>, Object> parameters = new HashMap<>();

        public <T> Builder withParameter(LootParameter<T> parameter, @Nullable T value) {
            parameters.put(parameter, value);
            return this;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T func_216024_a(LootParameter<T> parameter) {
            return (T) parameters.get(parameter);
        }
    }
}
