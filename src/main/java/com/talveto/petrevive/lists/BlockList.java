/*
 * Holds the blocks and tile entity types as plain static fields with no initializer, so each stays
 * null until other code assigns it.
 */
package com.talveto.petrevive.lists;

import com.talveto.petrevive.tileentity.CatCollarTileEntity;
import com.talveto.petrevive.tileentity.CollarTileEntity;
import com.talveto.petrevive.tileentity.FeatherTileEntity;
import com.talveto.petrevive.tileentity.HorseSkullTileEntity;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;

public class BlockList {
    /**
     * Each tile entity's getItem builds its stack from the matching block field here, so that
     * field must be set first.
     */
    public static Block cat_collar_block;
    public static Block collar_block;
    public static Block feather_block;
    public static Block horse_skull_block;
    public static TileEntityType<CatCollarTileEntity> CAT_COLLAR_TILE;
    public static TileEntityType<CollarTileEntity> COLLAR_TILE;
    public static TileEntityType<FeatherTileEntity> FEATHER_TILE;
    public static TileEntityType<HorseSkullTileEntity> HORSE_SKULL_TILE;
}
