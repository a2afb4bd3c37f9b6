/*
 * Checks what loading the mod registers. It first checks the first three log lines, then every
 * public ItemList field against the item registry by its field name, and then four tile entity
 * types against their registry names, their classes and their blocks.
 */
package com.talveto.petrevive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talveto.petrevive.lists.BlockList;
import com.talveto.petrevive.lists.EntityList;
import com.talveto.petrevive.lists.ItemList;
import com.talveto.petrevive.tileentity.CatCollarTileEntity;
import com.talveto.petrevive.tileentity.CollarTileEntity;
import com.talveto.petrevive.tileentity.FeatherTileEntity;
import com.talveto.petrevive.tileentity.HorseSkullTileEntity;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void theLoaderRegistersTheModsItemsBlocksAndTileEntityTypes() throws Exception {
        Host.load();
        // Expects blocks, then items, then tile entities, taken from Host.LOG, which fills when
        // Host first loads the mod in this JVM.
        assertEquals(Arrays.asList("blocks registered", "items registered", "tile entity registered"), Host.LOG.subList(0, 3));

        // Each field's name is its registry path under "petrevive", and the field must hold that
        // very registered item.
        for (Field field : ItemList.class.getFields()) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("petrevive", field.getName()));
            assertNotNull(item, field.getName());
            assertSame(item, field.get(null));
            assertSame(ItemGroup.field_78040_i, item.getGroup());
            // Items named golden_ are foods: they stack to 4, or to 1 with a glint when
            // _enchanted, and are not fire-immune; every other item must be a fire-immune block
            // item.
            if (field.getName().startsWith("golden_")) {
                boolean enchanted = field.getName().endsWith("_enchanted");
                assertEquals(enchanted ? 1 : 4, item.getMaxStackSize(), field.getName());
                assertEquals(enchanted, item.hasEffect(new ItemStack(item)), field.getName());
                assertFalse(item.isImmuneToFire());
            } else {
                // A block item's field name must also name a BlockList field that holds the
                // registered block of the same name.
                Block block = (Block) BlockList.class.getField(field.getName()).get(null);
                assertSame(ForgeRegistries.BLOCKS.getValue(item.getRegistryName()), block);
                assertSame(block, ((BlockItem) item).getBlock());
                assertTrue(item.isImmuneToFire());
            }
        }
        // Twelve matches the eight golden foods and four keepsake blocks the other tests use.
        assertEquals(12, ForgeRegistries.ITEMS.getValues().size());

        // Each row holds the EntityList type, its registry path, the class that func_200968_a must
        // return, and the block the type must accept.
        Object[][] tiles = {
            {EntityList.cat_collar_entity, "cat_collar_entity", CatCollarTileEntity.class, BlockList.cat_collar_block},
            {EntityList.collar_entity, "collar_entity", CollarTileEntity.class, BlockList.collar_block},
            {EntityList.feather_entity, "feather_entity", FeatherTileEntity.class, BlockList.feather_block},
            {EntityList.horse_skull_entity, "horse_skull_entity", HorseSkullTileEntity.class, BlockList.horse_skull_block},
        };
        for (Object[] tile : tiles) {
            TileEntityType<?> type = (TileEntityType<?>) tile[0];
            assertSame(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("petrevive", (String) tile[1])), type);
            assertSame(tile[2], type.func_200968_a().getClass());
            assertTrue(type.isValidBlock((Block) tile[3]), (String) tile[1]);
        }
    }
}
