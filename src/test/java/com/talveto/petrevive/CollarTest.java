/*
 * Tests the wolf's collar cycle in the same way as the cat test. collarOfDeadWolf kills a wolf
 * with a lime collar, tamed or not, named or not, and returns the dropped stack or null. That
 * collar is placed at pos, and clickWith uses it while holding two of an item. The tests check the
 * stored tag, the revived wolf's state, the enchanted-bone effects, a wrong item, and that
 * creative keeps the bone.
 */
package com.talveto.petrevive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talveto.petrevive.lists.ItemList;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CollarTest {
    private final World world = new World(false);
    private final PlayerEntity player = new PlayerEntity(world);
    private final BlockPos pos = new BlockPos(-7, 70, 12);

    @BeforeAll
    static void loadTheMod() {
        Host.load();
    }

    private ItemStack collarOfDeadWolf(String name, boolean tamed) {
        WolfEntity wolf = new WolfEntity(EntityType.field_200724_aC, world);
        if (tamed) {
            // Only tamed wolves get an owner; the untamed case checks that no collar drops.
            wolf.func_193101_c(player);
        }
        wolf.func_200203_b(name == null ? null : new StringTextComponent(name));
        wolf.func_175547_a(DyeColor.LIME);
        world.func_217376_c(wolf);
        wolf.die();
        List<ItemEntity> drops = Host.entities(world, ItemEntity.class);
        world.getEntities().clear();
        // Returns null when the wolf dropped nothing.
        return drops.isEmpty() ? null : drops.get(0).getItem();
    }

    private ActionResultType clickWith(Item item) {
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, 2));
        return world.useBlock(pos, player, Hand.MAIN_HAND);
    }

    @Test
    void aDeadTamedWolfLeavesACollarThatAGoldenBoneTurnsBackIntoTheWolf() {
        ItemStack collar = collarOfDeadWolf("Rex", true);
        assertSame(ItemList.collar_block, collar.func_77973_b());
        // A wolf's collar stores only its name and colour; there is no type key as there is for
        // cats.
        assertEquals("{DogName:\"Rex\",CollarColor:\"lime\"}", collar.func_77978_p().toString());
        assertEquals(Arrays.asList("Rex's Collar", "Color: lime"), Host.tooltip(collar));

        world.placeBlock(pos, player, collar);
        assertEquals("{id:\"petrevive:collar_entity\",x:-7,y:70,z:12,DogName:\"Rex\",CollarColor:\"lime\"}",
                world.func_175625_s(pos).func_189517_E_().toString());

        assertEquals(ActionResultType.SUCCESS, clickWith(ItemList.golden_bone));
        // Two bones held and one used leaves 1.
        assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertNull(world.getBlockState(pos));
        assertNull(world.func_175625_s(pos));
        WolfEntity revived = Host.entities(world, WolfEntity.class).get(0);
        assertEquals("Rex", revived.func_200201_e().getString());
        assertSame(DyeColor.LIME, revived.func_175546_cu());
        assertEquals(player.getUniqueID(), revived.getOwnerId());
        // A plain bone gives 4.0 of a 20.0 maximum, which is a fifth; the enchanted bone gives the
        // full 20.0.
        assertEquals(Arrays.asList(4.0F, 20.0F), Arrays.asList(revived.func_110143_aJ(), revived.func_110138_aP()));
        // The block's centre: -7 + 0.5, 70, 12 + 0.5.
        assertEquals(Arrays.asList(-6.5D, 70.0D, 12.5D), Arrays.asList(revived.func_226277_ct_(), revived.func_226278_cu_(), revived.func_226281_cx_()));
    }

    @Test
    void onlyATamedWolfLeavesACollarAndAnUnnamedOneIsCalledWolf() {
        assertNull(collarOfDeadWolf("Rex", false));

        ItemStack collar = collarOfDeadWolf(null, true);
        // An unnamed tamed wolf's collar still stores DogName "Wolf", yet the revived wolf has no
        // custom name, so that default never becomes a name.
        assertEquals("Wolf", collar.func_77978_p().func_74779_i("DogName"));
        world.placeBlock(pos, player, collar);
        clickWith(ItemList.golden_bone);
        assertNull(Host.entities(world, WolfEntity.class).get(0).func_200201_e());
    }

    @Test
    void anEnchantedBoneRevivesAtFullHealthWithFiveEffectsASparkleAndASound() {
        world.placeBlock(pos, player, collarOfDeadWolf("Rex", true));
        String printed = Host.printed(() -> clickWith(ItemList.golden_bone_enchanted));
        WolfEntity revived = Host.entities(world, WolfEntity.class).get(0);
        assertEquals(20.0F, revived.func_110143_aJ());
        assertEquals("[strength level 3 for 400 ticks, fire_resistance level 2 for 1200 ticks, speed level 3 for 400 ticks, "
                + "regeneration level 3 for 700 ticks, absorption level 2 for 600 ticks]", revived.getActiveEffects().toString());
        assertTrue(printed.contains("[particle]") && printed.contains("[sound]"), printed);
    }

    @Test
    void anotherItemChangesNothingAndCreativeKeepsTheBone() {
        world.placeBlock(pos, player, collarOfDeadWolf("Rex", true));
        // A golden fish is the cat's food: the click returns SUCCESS, but the collar stays and
        // both fish are kept.
        assertEquals(ActionResultType.SUCCESS, clickWith(ItemList.golden_fish));
        assertNotNull(world.func_175625_s(pos));
        assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertTrue(world.getEntities().isEmpty());

        player.setCreative(true);
        clickWith(ItemList.golden_bone);
        assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).getCount());
        // Exactly one wolf, since the earlier wrong-item click spawned none.
        assertEquals(1, Host.entities(world, WolfEntity.class).size());
    }
}
