/*
 * Places each of the four keepsake blocks with a pet's tag in a host world, breaks it and checks
 * the item that drops. The first test runs every keepsake in survival and in creative. It expects
 * exactly one item entity of the same item with an equal tag, invulnerable only in creative, and
 * an empty position afterwards. The second test compares the dropped tag with and without a world
 * reload between placing and breaking. keepsakes runs Host.load before it reads the ItemList
 * fields.
 */
package com.talveto.petrevive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.talveto.petrevive.lists.ItemList;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class PlacedKeepsakeTest {
    /**
     * Every case uses this one position, but each case makes its own World, so nothing carries
     * over between cases.
     */
    private static final BlockPos pos = new BlockPos(2, 60, -2);

    /**
     * Reads keysAndValues two at a time, key then value: "Variant", 5 takes the Integer branch and
     * "HorseHealth", 22.0D the Double one. Any other value is cast to String, so "CatType", "3" is
     * stored as text, a value of another type throws ClassCastException, and an odd count throws
     * at i + 1.
     */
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

    /** Each keepsake item with the keys and values of a named pet's tag; the name comes first. */
    private static Object[][] keepsakes() {
        Host.load();
        return new Object[][] {
            {ItemList.cat_collar_block, new Object[] {"CatName", "Tom", "CatCollarColor", "blue", "CatType", "3"}},
            {ItemList.collar_block, new Object[] {"DogName", "Rex", "CollarColor", "lime"}},
            {ItemList.feather_block, new Object[] {"ParrotName", "Kiwi", "FeatherColor", "3"}},
            {ItemList.horse_skull_block, new Object[] {"HorseName", "Bo", "Type", "Mule", "Variant", 5, "HorseHealth", 22.0D, "HorseMoveSpeed", 0.3D, "HorseJump", 0.8D}},
        };
    }

    @Test
    void aBrokenKeepsakeDropsOnceWithItsTagAndInvulnerableInCreative() {
        for (Object[] keepsake : keepsakes()) {
            // Survival first, then creative, each with a fresh world and player.
            for (boolean creative : new boolean[] {false, true}) {
                World world = new World(false);
                PlayerEntity player = new PlayerEntity(world);
                player.setCreative(creative);
                ItemStack stack = new ItemStack((Item) keepsake[0]);
                stack.func_77982_d(tag((Object[]) keepsake[1]));
                world.placeBlock(pos, player, stack);
                world.breakBlock(pos, player);

                List<ItemEntity> drops = Host.entities(world, ItemEntity.class);
                // Labels each failure with the item and the mode.
                String what = keepsake[0].toString() + (creative ? " in creative" : "");
                assertEquals(1, drops.size(), what);
                assertSame(keepsake[0], drops.get(0).getItem().func_77973_b(), what);
                // Compares against a freshly built tag, so the check is on equal contents, not on
                // the same object.
                assertEquals(tag((Object[]) keepsake[1]), drops.get(0).getItem().func_77978_p(), what);
                assertEquals(creative, drops.get(0).isInvulnerable(), what);
                // A null state means the block is gone from the world.
                assertNull(world.getBlockState(pos), what);
            }
        }
    }

    /**
     * Places the item with the placed tag, or with no tag when placed is null, using a player
     * whose mode is never set. It can reload the world before breaking the block, then returns the
     * tag of the first item entity. If nothing drops, get(0) throws.
     */
    private static CompoundNBT dropOfPlaced(Object item, CompoundNBT placed, boolean reload) {
        World world = new World(false);
        PlayerEntity player = new PlayerEntity(world);
        ItemStack stack = new ItemStack((Item) item);
        stack.func_77982_d(placed);
        world.placeBlock(pos, player, stack);
        if (reload) {
            world.reload();
        }
        world.breakBlock(pos, player);
        return Host.entities(world, ItemEntity.class).get(0).getItem().func_77978_p();
    }

    @Test
    void aPlacedKeepsakeIsUnchangedByAReloadWithAPetNameOrWithout() {
        for (Object[] keepsake : keepsakes()) {
            Object[] named = (Object[]) keepsake[1];
            // Builds three placed tags: the full tag, the tag with its first pair (the name)
            // removed by copying from index 2, and null. For Rex the middle tag holds only
            // CollarColor lime.
            for (CompoundNBT placed : new CompoundNBT[] {tag(named), tag(Arrays.copyOfRange(named, 2, named.length)), null}) {
                assertEquals(dropOfPlaced(keepsake[0], placed, false), dropOfPlaced(keepsake[0], placed, true), keepsake[0] + " placed with " + placed);
            }
        }
    }
}
