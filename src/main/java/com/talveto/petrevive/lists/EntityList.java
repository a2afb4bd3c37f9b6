/*
 * Holds the tile entity types that Forge's ObjectHolder fills by registry name petrevive:<field
 * name>, replacing the ModUtil._null() initial values once registration is done.
 */
package com.talveto.petrevive.lists;

import com.talveto.petrevive.ModUtil;
import com.talveto.petrevive.tileentity.CatCollarTileEntity;
import com.talveto.petrevive.tileentity.CollarTileEntity;
import com.talveto.petrevive.tileentity.FeatherTileEntity;
import com.talveto.petrevive.tileentity.HorseSkullTileEntity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("petrevive")
public class EntityList {
    /**
     * Each tile entity's no-argument constructor passes its field here, so that constructor must
     * run only after the fields are filled.
     */
    public static final TileEntityType<CatCollarTileEntity> cat_collar_entity = ModUtil._null();
    public static final TileEntityType<CollarTileEntity> collar_entity = ModUtil._null();
    public static final TileEntityType<FeatherTileEntity> feather_entity = ModUtil._null();
    public static final TileEntityType<HorseSkullTileEntity> horse_skull_entity = ModUtil._null();
}
