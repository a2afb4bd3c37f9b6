// Stand-in for Minecraft 1.16.5 (the host): the game's own items that the mod uses.
package net.minecraft.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    /** Wheat seeds. */
    public static final Item field_151014_N = new Item(new Item.Properties());
}
