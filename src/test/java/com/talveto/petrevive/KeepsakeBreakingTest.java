package com.talveto.petrevive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.talveto.petrevive.lists.ItemList;

import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class KeepsakeBreakingTest {
    private static CompoundNBT tag(Object... keysAndValues) {
        CompoundNBT tag = new CompoundNBT();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof Integer) {
                tag.func_74768_a(key, (Integer) value);
            } else if (value instanceof Double) {
                tag.func_74780_a(key, (Double) value);
            } else {
                tag.func_74778_a(key, (String) value);
            }
        }
        return tag;
    }

    @Test
    void aBrokenKeepsakeDropsOnceWithItsTagAndInvulnerableInCreative() {
        Host.load();
        Object[][] keepsakes = {
            {ItemList.cat_collar_block, tag("CatName", "Tom", "CatCollarColor", "blue", "CatType", "3")},
            {ItemList.collar_block, tag("DogName", "Rex", "CollarColor", "lime")},
            {ItemList.feather_block, tag("ParrotName", "Kiwi", "FeatherColor", "3")},
            {ItemList.horse_skull_block, tag("HorseName", "Bo", "Type", "Mule", "Variant", 5, "HorseHealth", 22.0D, "HorseMoveSpeed", 0.3D, "HorseJump", 0.8D)},
        };
        BlockPos pos = new BlockPos(2, 60, -2);
        for (Object[] keepsake : keepsakes) {
            for (boolean creative : new boolean[] {false, true}) {
                World world = new World(false);
                PlayerEntity player = new PlayerEntity(world);
                player.setCreative(creative);
                ItemStack stack = new ItemStack((Item) keepsake[0]);
                stack.func_77982_d((CompoundNBT) keepsake[1]);
                world.placeBlock(pos, player, stack);
                world.breakBlock(pos, player);

                List<ItemEntity> drops = Host.entities(world, ItemEntity.class);
                String what = keepsake[0].toString() + (creative ? " in creative" : "");
                assertEquals(1, drops.size(), what);
                assertSame(keepsake[0], drops.get(0).getItem().func_77973_b(), what);
                assertEquals(keepsake[1], drops.get(0).getItem().func_77978_p(), what);
                assertEquals(creative, drops.get(0).isInvulnerable(), what);
                assertNull(world.getBlockState(pos), what);
            }
        }
    }
}
