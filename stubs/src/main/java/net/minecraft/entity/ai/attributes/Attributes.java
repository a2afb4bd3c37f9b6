// Stand-in for Minecraft 1.16.5 (the host): the attributes the mod reads and sets.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233818_a_ = new Attribute("max_health", 20.0D);
    public static final Attribute field_233821_d_ = new Attribute("movement_speed", 0.7D);
    public static final Attribute field_233830_m_ = new Attribute("horse.jump_strength", 0.7D);
}
