// Stand-in for Forge 36: the sides of the game (a marker only).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
