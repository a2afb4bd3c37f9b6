// Stand-in for Forge 36: marks code present on one side only (a marker only).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
