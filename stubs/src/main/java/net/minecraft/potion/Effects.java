// Stand-in for Minecraft 1.16.5 (the host): the effects the mod gives.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76420_g = new Effect("strength");
    public static final Effect field_76426_n = new Effect("fire_resistance");
    public static final Effect field_76424_c = new Effect("speed");
    public static final Effect field_76428_l = new Effect("regeneration");
    public static final Effect field_76444_x = new Effect("absorption");
}
