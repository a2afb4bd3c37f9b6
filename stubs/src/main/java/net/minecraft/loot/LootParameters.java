// Stand-in for Minecraft 1.16.5 (the host): the loot parameters the mod reads.
package net.minecraft.loot;

import net.minecraft.tileentity.TileEntity;

public class LootParameters {
    /** The block entity of a broken block. */
    public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>("block_entity");
}
