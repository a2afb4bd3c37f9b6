/*
 * Tests the cat's keepsake cycle. dropOfDeadCat tames, names and colours a cat at a known spot and
 * kills it; the collar it drops is placed as a block at pos, and clickWith uses that block while
 * holding a counted stack. JUnit builds a new instance for each test, so every test gets a fresh
 * world, player and pos. The helpers clear the world's entity list, so a later get(0) finds only
 * the revived cat.
 */
package com.talveto.petrevive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talveto.petrevive.lists.BlockList;
import com.talveto.petrevive.lists.ItemList;

import java.util.Arrays;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CatCollarTest {
    private final World world = new World(false);
    private final PlayerEntity player = new PlayerEntity(world);
    private final BlockPos pos = new BlockPos(10, 64, -3);

    @BeforeAll
    static void loadTheMod() {
        // Triggers Host's static setup, which loads the mod once per JVM, before any test runs.
        Host.load();
    }

    private ItemEntity dropOfDeadCat(String name) {
        CatEntity cat = new CatEntity(EntityType.field_220360_g, world);
        cat.func_193101_c(player);
        cat.func_200203_b(name == null ? null : new StringTextComponent(name));
        cat.func_213422_r(3);
        cat.func_213417_a(DyeColor.BLUE);
        // The first test checks this spot: the collar drops exactly where the cat died, at 1.5,
        // 70, 2.5.
        cat.func_70107_b(1.5D, 70.0D, 2.5D);
        world.func_217376_c(cat);
        cat.die();
        // The dead cat itself leaves the world, as the wild-cat test shows, so the first
        // ItemEntity is the collar.
        return Host.entities(world, ItemEntity.class).get(0);
    }

    private ItemStack collarOfDeadCat(String name) {
        ItemStack collar = dropOfDeadCat(name).getItem();
        // With the drop gone, later lookups see only what a revive adds.
        world.getEntities().clear();
        return collar;
    }

    private ActionResultType clickWith(Item item, int count) {
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, count));
        return world.useBlock(pos, player, Hand.MAIN_HAND);
    }

    @Test
    void aDeadTamedCatLeavesACollarThatGoldenFishTurnsBackIntoTheCat() {
        ItemEntity drop = dropOfDeadCat("Tom");
        assertEquals(Arrays.asList(1.5D, 70.0D, 2.5D), Arrays.asList(drop.func_226277_ct_(), drop.func_226278_cu_(), drop.func_226281_cx_()));
        ItemStack collar = drop.getItem();
        assertSame(ItemList.cat_collar_block, collar.func_77973_b());
        // CatType is stored as the string "3", which the tooltip shows as Siamese; the name and
        // colour come from the cat.
        assertEquals("{CatName:\"Tom\",CatCollarColor:\"blue\",CatType:\"3\"}", collar.func_77978_p().toString());
        assertEquals(Arrays.asList("Tom's Cat Collar", "Color: blue", "Cat Type: Siamese"), Host.tooltip(collar));

        world.getEntities().clear();
        world.placeBlock(pos, player, collar);
        // The placed block's tile entity keeps the same three keys, after its id and the block
        // coordinates.
        assertEquals("{id:\"petrevive:cat_collar_entity\",x:10,y:64,z:-3,CatName:\"Tom\",CatCollarColor:\"blue\",CatType:\"3\"}",
                world.func_175625_s(pos).func_189517_E_().toString());

        assertEquals(ActionResultType.SUCCESS, clickWith(ItemList.golden_fish, 3));
        // Three fish held and one used leaves 2.
        assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertNull(world.getBlockState(pos));
        assertNull(world.func_175625_s(pos));
        CatEntity revived = Host.entities(world, CatEntity.class).get(0);
        assertEquals("Tom", revived.func_200201_e().getString());
        assertSame(DyeColor.BLUE, revived.func_213414_ei());
        assertEquals(3, revived.func_213413_ef());
        assertEquals(player.getUniqueID(), revived.getOwnerId());
        // A plain golden fish gives 2.0, and the enchanted test shows 10.0 as full health, so a
        // plain revive comes back at a fifth.
        assertEquals(2.0F, revived.func_110143_aJ());
        // The cat stands at the block's centre on x and z: 10 + 0.5, 64, -3 + 0.5.
        assertEquals(Arrays.asList(10.5D, 64.0D, -2.5D), Arrays.asList(revived.func_226277_ct_(), revived.func_226278_cu_(), revived.func_226281_cx_()));
        assertTrue(revived.getActiveEffects().isEmpty());
    }

    @Test
    void onlyATamedCatLeavesACollarAndOnlyANamedOneGivesItAName() {
        CatEntity wild = new CatEntity(EntityType.field_220360_g, world);
        world.func_217376_c(wild);
        wild.die();
        // An untamed cat leaves no collar, and its body is gone as well, so the world is empty.
        assertTrue(world.getEntities().isEmpty());

        ItemStack collar = collarOfDeadCat(null);
        // Without a name the CatName key is absent, and the tooltip loses its name line.
        assertNull(collar.func_77978_p().func_74781_a("CatName"));
        assertEquals(Arrays.asList("Color: blue", "Cat Type: Siamese"), Host.tooltip(collar));
        world.placeBlock(pos, player, collar);
        clickWith(ItemList.golden_fish, 1);
        assertNull(Host.entities(world, CatEntity.class).get(0).func_200201_e());
    }

    @Test
    void aRenamedBlankCollarBringsBackATabby() {
        // A fresh collar stack that carries only a display name brings back a cat of type 0, not
        // the type a dead cat's collar would store.
        world.placeBlock(pos, player, new ItemStack(BlockList.cat_collar_block).func_200302_a(new StringTextComponent("Tom")));
        clickWith(ItemList.golden_fish, 1);
        assertEquals(0, Host.entities(world, CatEntity.class).get(0).func_213413_ef());
    }

    @Test
    void enchantedFishRevivesAtFullHealthWithFourEffectsASparkleAndASound() {
        world.placeBlock(pos, player, collarOfDeadCat("Tom"));
        // Host.printed captures System.out during the click, which is where the particle and sound
        // lines appear.
        String printed = Host.printed(() -> clickWith(ItemList.golden_fish_enchanted, 1));
        CatEntity revived = Host.entities(world, CatEntity.class).get(0);
        assertEquals(10.0F, revived.func_110143_aJ());
        // A cat gets four effects; the wolf and horse tests add a fifth, absorption.
        assertEquals("[strength level 3 for 400 ticks, fire_resistance level 2 for 1200 ticks, speed level 3 for 400 ticks, regeneration level 3 for 700 ticks]",
                revived.getActiveEffects().toString());
        assertTrue(printed.contains("[particle]") && printed.contains("[sound]"), printed);
    }

    @Test
    void anotherItemChangesNothingAndCreativeKeepsTheFish() {
        world.placeBlock(pos, player, collarOfDeadCat("Tom"));
        // The wrong item still returns SUCCESS, but the tile stays, the one seed is kept and
        // nothing spawns.
        assertEquals(ActionResultType.SUCCESS, clickWith(Items.field_151014_N, 1));
        assertNotNull(world.func_175625_s(pos));
        assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertTrue(world.getEntities().isEmpty());

        // In creative the revive still happens, but the fish count stays at 1.
        player.setCreative(true);
        clickWith(ItemList.golden_fish, 1);
        assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertFalse(Host.entities(world, CatEntity.class).isEmpty());
    }
}
