/*
 * Tests the parrot's feather keepsake and the feeding of living parrots. parrot adds a parrot with
 * variant 3 to the world, optionally tamed and named. featherOfDeadParrot kills one and returns
 * its drop or null, and clickWith uses the block at pos while holding two of an item. feed posts a
 * right-click interaction event with a counted stack, the same path Example uses. Each test gets a
 * fresh world, player and pos.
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
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ParrotTest {
    private final World world = new World(false);
    private final PlayerEntity player = new PlayerEntity(world);
    private final BlockPos pos = new BlockPos(3, 80, 4);

    @BeforeAll
    static void loadTheMod() {
        Host.load();
    }

    private ParrotEntity parrot(String name, boolean tamed) {
        ParrotEntity parrot = new ParrotEntity(EntityType.field_200783_W, world);
        if (tamed) {
            parrot.func_193101_c(player);
        }
        parrot.func_200203_b(name == null ? null : new StringTextComponent(name));
        // Variant 3 is stored as FeatherColor "3" and comes back on the revived parrot.
        parrot.func_191997_m(3);
        world.func_217376_c(parrot);
        return parrot;
    }

    private ItemStack featherOfDeadParrot(String name, boolean tamed) {
        parrot(name, tamed).die();
        List<ItemEntity> drops = Host.entities(world, ItemEntity.class);
        // Clearing leaves only what a later revive spawns.
        world.getEntities().clear();
        return drops.isEmpty() ? null : drops.get(0).getItem();
    }

    private ActionResultType clickWith(Item item) {
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, 2));
        return world.useBlock(pos, player, Hand.MAIN_HAND);
    }

    private void feed(ParrotEntity parrot, Item item, int count) {
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, count));
        // Each feed replaces the held stack, so every count a test checks starts from the count
        // given here.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, Hand.MAIN_HAND, parrot));
    }

    @Test
    void aDeadTamedParrotLeavesAFeatherThatGoldenSeedsTurnBackIntoTheParrot() {
        ItemStack feather = featherOfDeadParrot("Kiwi", true);
        assertSame(ItemList.feather_block, feather.func_77973_b());
        // The tooltip shows the stored "3" as Blue-and-Gold Macaw.
        assertEquals("{ParrotName:\"Kiwi\",FeatherColor:\"3\"}", feather.func_77978_p().toString());
        assertEquals(Arrays.asList("Kiwi's Feather", "Parrot Type: Blue-and-Gold Macaw"), Host.tooltip(feather));

        world.placeBlock(pos, player, feather);
        assertEquals("{id:\"petrevive:feather_entity\",x:3,y:80,z:4,ParrotName:\"Kiwi\",FeatherColor:\"3\"}",
                world.func_175625_s(pos).func_189517_E_().toString());

        assertEquals(ActionResultType.SUCCESS, clickWith(ItemList.golden_seeds));
        // Two seeds held and one used leaves 1.
        assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertNull(world.getBlockState(pos));
        assertNull(world.func_175625_s(pos));
        ParrotEntity revived = Host.entities(world, ParrotEntity.class).get(0);
        assertEquals("Kiwi", revived.func_200201_e().getString());
        assertEquals(3, revived.func_191998_ds());
        assertEquals(player.getUniqueID(), revived.getOwnerId());
        // 1.2 is a fifth of the full 6.0 that enchanted seeds give, compared with a float
        // tolerance.
        assertEquals(1.2F, revived.func_110143_aJ(), 1e-6F);
        // The block's centre: 3 + 0.5, 80, 4 + 0.5.
        assertEquals(Arrays.asList(3.5D, 80.0D, 4.5D), Arrays.asList(revived.func_226277_ct_(), revived.func_226278_cu_(), revived.func_226281_cx_()));
    }

    @Test
    void onlyATamedParrotLeavesAFeatherAndOnlyANamedOneGivesItAName() {
        assertNull(featherOfDeadParrot("Kiwi", false));

        ItemStack feather = featherOfDeadParrot(null, true);
        // No name means no ParrotName key, and the parrot comes back unnamed.
        assertNull(feather.func_77978_p().func_74781_a("ParrotName"));
        world.placeBlock(pos, player, feather);
        clickWith(ItemList.golden_seeds);
        assertNull(Host.entities(world, ParrotEntity.class).get(0).func_200201_e());
    }

    @Test
    void aRenamedBlankFeatherBringsBackAScarletMacaw() {
        // A fresh feather stack carrying only a display name revives variant 0, not 3.
        world.placeBlock(pos, player, new ItemStack(BlockList.feather_block).func_200302_a(new StringTextComponent("Kiwi")));
        clickWith(ItemList.golden_seeds);
        assertEquals(0, Host.entities(world, ParrotEntity.class).get(0).func_191998_ds());
    }

    @Test
    void enchantedSeedsReviveAtFullHealthWithFourEffectsASparkleAndASound() {
        world.placeBlock(pos, player, featherOfDeadParrot("Kiwi", true));
        String printed = Host.printed(() -> clickWith(ItemList.golden_seeds_enchanted));
        ParrotEntity revived = Host.entities(world, ParrotEntity.class).get(0);
        assertEquals(6.0F, revived.func_110143_aJ());
        // The same four effects as the cat, with no absorption.
        assertEquals("[strength level 3 for 400 ticks, fire_resistance level 2 for 1200 ticks, speed level 3 for 400 ticks, regeneration level 3 for 700 ticks]",
                revived.getActiveEffects().toString());
        assertTrue(printed.contains("[particle]") && printed.contains("[sound]"), printed);
    }

    @Test
    void anotherItemChangesNothingAndCreativeKeepsTheSeeds() {
        world.placeBlock(pos, player, featherOfDeadParrot("Kiwi", true));
        // A golden bone is the wolf's food: SUCCESS, but the tile, the seeds and the world are
        // unchanged.
        assertEquals(ActionResultType.SUCCESS, clickWith(ItemList.golden_bone));
        assertNotNull(world.func_175625_s(pos));
        assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertTrue(world.getEntities().isEmpty());

        player.setCreative(true);
        // Creative keeps both seeds yet still revives exactly one parrot.
        clickWith(ItemList.golden_seeds);
        assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertEquals(1, Host.entities(world, ParrotEntity.class).size());
    }

    @Test
    void wheatSeedsHealAHurtTamedParrotAndLoveComesAtFullHealth() {
        ParrotEntity parrot = parrot("Kiwi", true);
        parrot.func_70606_j(3.0F);
        feed(parrot, Items.field_151014_N, 5);
        // One feed takes health from 3.0 to 4.0 and uses one of the five seeds, and the still-hurt
        // parrot is not in love.
        assertEquals(4.0F, parrot.func_110143_aJ());
        assertEquals(4, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertFalse(parrot.isInLove());

        feed(parrot, Items.field_151014_N, 5);
        feed(parrot, Items.field_151014_N, 5);
        // After two more feeds, each from a fresh stack of five, health is the full 6.0 and the
        // parrot is in love, with the player as its love cause.
        assertEquals(6.0F, parrot.func_110143_aJ());
        assertTrue(parrot.isInLove());
        assertSame(player, parrot.getLoveCause());
    }

    @Test
    void feedingLeavesAFullUntamedOrWronglyFedParrotAloneAndCreativeKeepsTheSeeds() {
        ParrotEntity full = parrot("Kiwi", true);
        // A parrot that was never hurt uses no seed and does not fall in love.
        feed(full, Items.field_151014_N, 5);
        assertEquals(5, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertFalse(full.isInLove());

        ParrotEntity wild = parrot("Kiwi", false);
        wild.func_70606_j(3.0F);
        // An untamed parrot is not healed and uses no seed.
        feed(wild, Items.field_151014_N, 5);
        assertEquals(3.0F, wild.func_110143_aJ());
        assertEquals(5, player.func_184586_b(Hand.MAIN_HAND).getCount());

        ParrotEntity hurt = parrot("Kiwi", true);
        hurt.func_70606_j(3.0F);
        // Golden seeds do not feed a living parrot: health stays 3.0.
        feed(hurt, ItemList.golden_seeds, 5);
        assertEquals(3.0F, hurt.func_110143_aJ());

        player.setCreative(true);
        // In creative the parrot still heals, from 3 to 4, but all five seeds remain.
        feed(hurt, Items.field_151014_N, 5);
        assertEquals(4.0F, hurt.func_110143_aJ());
        assertEquals(5, player.func_184586_b(Hand.MAIN_HAND).getCount());
    }
}
