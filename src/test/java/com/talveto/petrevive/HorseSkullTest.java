/*
 * Tests the skulls left by the horse family. skullOfDead optionally tames any AbstractHorseEntity,
 * names it and sets three attributes, kills it, and returns its drop or null. revive places a
 * skull at pos and calls click, which uses the block while holding two of an item, asserts SUCCESS
 * every time, and returns the first horse-family entity or null. Unlike the other keepsakes, a
 * skull carries a Type key that decides which horse class comes back, along with Variant, a tame
 * flag and the three attribute values.
 */
package com.talveto.petrevive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talveto.petrevive.lists.ItemList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.passive.horse.DonkeyEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.MuleEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HorseSkullTest {
    private final World world = new World(false);
    private final PlayerEntity player = new PlayerEntity(world);
    private final BlockPos pos = new BlockPos(0, 65, 9);

    @BeforeAll
    static void loadTheMod() {
        Host.load();
    }

    private ItemStack skullOfDead(AbstractHorseEntity horse, String name, boolean tamed) {
        if (tamed) {
            horse.func_110263_g(player);
        }
        horse.func_200203_b(name == null ? null : new StringTextComponent(name));
        // These values reappear in the skull tag as HorseHealth 22.0, HorseMoveSpeed 0.3 and
        // HorseJump 0.8.
        horse.func_110148_a(Attributes.field_233818_a_).func_111128_a(22.0D);
        horse.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.3D);
        horse.func_110148_a(Attributes.field_233830_m_).func_111128_a(0.8D);
        world.func_217376_c(horse);
        horse.die();
        List<ItemEntity> drops = Host.entities(world, ItemEntity.class);
        world.getEntities().clear();
        // Returns null when nothing dropped, as happens for an untamed horse.
        return drops.isEmpty() ? null : drops.get(0).getItem();
    }

    private ItemStack skullOfDeadHorse() {
        HorseEntity horse = new HorseEntity(EntityType.field_200762_B, world);
        // Variant 5 is stored in the skull and checked again on the revived horse.
        horse.setVariant(5);
        return skullOfDead(horse, "Bo", true);
    }

    private AbstractHorseEntity revive(ItemStack skull, Item item) {
        world.placeBlock(pos, player, skull);
        return click(item);
    }

    private AbstractHorseEntity click(Item item) {
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, 2));
        // Every click must return SUCCESS, even with a wrong item; the lookup by
        // AbstractHorseEntity also finds donkeys, mules, llamas and the undead horses.
        assertEquals(ActionResultType.SUCCESS, world.useBlock(pos, player, Hand.MAIN_HAND));
        List<AbstractHorseEntity> revived = Host.entities(world, AbstractHorseEntity.class);
        return revived.isEmpty() ? null : revived.get(0);
    }

    @Test
    void aDeadTamedHorseLeavesASkullThatGoldenWheatTurnsBackIntoTheHorse() {
        ItemStack skull = skullOfDeadHorse();
        assertSame(ItemList.horse_skull_block, skull.func_77973_b());
        // Besides the name, variant and attributes, the tag records Tame:1 and Type "Horse"; the
        // tile entity tag below keeps every key except Tame.
        assertEquals("{Tame:1,Variant:5,HorseName:\"Bo\",Type:\"Horse\",HorseHealth:22.0,HorseMoveSpeed:0.3,HorseJump:0.8}",
                skull.func_77978_p().toString());
        assertEquals(Collections.singletonList("Bo's Horse Skull"), Host.tooltip(skull));

        world.placeBlock(pos, player, skull);
        assertEquals("{id:\"petrevive:horse_skull_entity\",x:0,y:65,z:9,HorseName:\"Bo\",Type:\"Horse\",Variant:5,"
                + "HorseHealth:22.0,HorseMoveSpeed:0.3,HorseJump:0.8}", world.func_175625_s(pos).func_189517_E_().toString());

        HorseEntity revived = (HorseEntity) click(ItemList.golden_wheat);
        // Two wheat held and one used leaves 1.
        assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).getCount());
        assertNull(world.getBlockState(pos));
        assertNull(world.func_175625_s(pos));
        assertEquals("Bo", revived.func_200201_e().getString());
        assertEquals(5, revived.getVariant());
        assertEquals(Arrays.asList(22.0D, 0.3D, 0.8D), Arrays.asList(revived.func_233645_dx_().func_233795_c_(Attributes.field_233818_a_),
                revived.func_233645_dx_().func_233795_c_(Attributes.field_233821_d_), revived.func_233645_dx_().func_233795_c_(Attributes.field_233830_m_)));
        // The revived horse is tame again and owned by the player.
        assertTrue(revived.func_110248_bS());
        assertEquals(player.getUniqueID(), revived.getOwnerUniqueId());
        // A fifth of the stored HorseHealth: 22.0 / 5 = 4.4, compared with a tolerance because it
        // is a float.
        assertEquals(4.4F, revived.func_110143_aJ(), 1e-5F);
        // The block's centre: 0 + 0.5, 65, 9 + 0.5.
        assertEquals(Arrays.asList(0.5D, 65.0D, 9.5D), Arrays.asList(revived.func_226277_ct_(), revived.func_226278_cu_(), revived.func_226281_cx_()));
    }

    @Test
    void eachKindComesBackAsThatKindAndOnlyATamedOneLeavesASkull() {
        // Each row holds a fresh entity of one kind, the Type string its skull must store, and its
        // single tooltip line.
        Object[][] kinds = {
            {new DonkeyEntity(EntityType.field_200798_l, world), "Donkey", "Bo's Donkey Skull"},
            {new MuleEntity(EntityType.field_200779_S, world), "Mule", "Bo's Mule Skull"},
            {new LlamaEntity(EntityType.field_200769_I, world), "Llama", "Bo's Misshapened Llama Skull"},
            {new SkeletonHorseEntity(EntityType.field_200742_ah, world), "Skeleton", "Bo's Dry Horse Skull"},
            {new ZombieHorseEntity(EntityType.field_200726_aE, world), "Zombie", "Bo's Rotten Horse Skull"},
        };
        for (Object[] kind : kinds) {
            ItemStack skull = skullOfDead((AbstractHorseEntity) kind[0], "Bo", true);
            assertEquals(kind[1], skull.func_77978_p().func_74779_i("Type"));
            assertEquals(Collections.singletonList(kind[2]), Host.tooltip(skull));
            // The revived entity has exactly the dead one's class, so Type picks the class on
            // revive.
            assertSame(kind[0].getClass(), revive(skull, ItemList.golden_wheat).getClass());
            // Clearing lets the next kind's revive find only its own entity at index 0.
            world.getEntities().clear();
        }
        // An untamed horse drops no skull.
        assertNull(skullOfDead(new HorseEntity(EntityType.field_200762_B, world), "Bo", false));
    }

    @Test
    void anUnnamedSkullHasNoNameAndRevivesWithoutOne() {
        ItemStack skull = skullOfDead(new SkeletonHorseEntity(EntityType.field_200742_ah, world), null, true);
        // With no name, the tooltip is just the kind's skull name.
        assertEquals(Collections.singletonList("Dry Horse Skull"), Host.tooltip(skull));
        assertNull(revive(skull, ItemList.golden_wheat).func_200201_e());
    }

    @Test
    void enchantedWheatGivesFiveEffectsASparkleAndASoundAtAFifthOfMaxHealth() {
        ItemStack skull = skullOfDeadHorse();
        String printed = Host.printed(() -> revive(skull, ItemList.golden_wheat_enchanted));
        AbstractHorseEntity revived = Host.entities(world, AbstractHorseEntity.class).get(0);
        // Enchanted wheat still revives at 4.4, a fifth of 22, where the cat, wolf and parrot come
        // back at full health; it adds the same five effects as the enchanted bone.
        assertEquals(4.4F, revived.func_110143_aJ(), 1e-5F);
        assertEquals("[strength level 3 for 400 ticks, fire_resistance level 2 for 1200 ticks, speed level 3 for 400 ticks, "
                + "regeneration level 3 for 700 ticks, absorption level 2 for 600 ticks]", revived.getActiveEffects().toString());
        assertTrue(printed.contains("[particle]") && printed.contains("[sound]"), printed);
    }

    @Test
    void anotherItemChangesNothingAndCreativeKeepsTheWheat() {
        ItemStack skull = skullOfDeadHorse();
        // Golden seeds are the parrot's food: the click succeeds, but no horse appears, the block
        // stays and both seeds remain.
        assertNull(revive(skull, ItemList.golden_seeds));
        assertNotNull(world.func_175625_s(pos));
        assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).getCount());

        player.setCreative(true);
        // The same skull stack is placed at pos again and used with wheat in creative; a horse
        // comes back and both wheat stay.
        assertNotNull(revive(skull, ItemList.golden_wheat));
        assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).getCount());
    }
}
