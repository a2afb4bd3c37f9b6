// Stand-in for Minecraft 1.16.5 (the host): the category a sound plays in.
package net.minecraft.util;

public enum SoundCategory {
    NEUTRAL
}
