// Stand-in for Minecraft 1.16.5 (the host): the sound that the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_191263_gW = new SoundEvent("revive chime");
}
