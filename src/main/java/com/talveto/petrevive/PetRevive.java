/*
 * Entry point of the petrevive mod. The constructor keeps the instance, adds two lifecycle
 * listeners to the mod event bus, and registers both itself and a new EventHandler on
 * MinecraftForge.EVENT_BUS so the death and parrot handlers receive events. The nested
 * RegistryEvents class fills the item, block and tile-entity registries. registerBlock assigns the
 * BlockList fields that registerItems and registerTileEntity then read, so both depend on the
 * block registry event firing first. Every registry name lives in the namespace given by modid.
 */
package com.talveto.petrevive;

import com.google.common.base.Preconditions;
import com.talveto.petrevive.blocks.CatCollarBlock;
import com.talveto.petrevive.blocks.CollarBlock;
import com.talveto.petrevive.blocks.FeatherBlock;
import com.talveto.petrevive.blocks.HorseSkullBlock;
import com.talveto.petrevive.items.CatCollarItem;
import com.talveto.petrevive.items.CollarItem;
import com.talveto.petrevive.items.FeatherItem;
import com.talveto.petrevive.items.HorseSkullItem;
import com.talveto.petrevive.lists.BlockList;
import com.talveto.petrevive.lists.ItemList;
import com.talveto.petrevive.tileentity.CatCollarTileEntity;
import com.talveto.petrevive.tileentity.CollarTileEntity;
import com.talveto.petrevive.tileentity.FeatherTileEntity;
import com.talveto.petrevive.tileentity.HorseSkullTileEntity;

import javax.annotation.Nonnull;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SimpleFoiledItem;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The id here must match modid, since the registry names below are built from that constant rather
 * than from this annotation.
 */
@Mod("petrevive")
public class PetRevive
{
    /**
     * Set in the constructor; it stays null until the mod loader builds this class.
     */
    public static PetRevive instance;

    /**
     * Namespace for every ResourceLocation built by location and setup, and also the logger's
     * name.
     */
    public static final String modid = "petrevive";
    /**
     * Used only to report each finished registration step.
     */
    private static final Logger logger = LogManager.getLogger(modid);

    public PetRevive()
    {
        instance = this;
        // Method references bind these private listeners to this instance, and the mod bus
        // dispatches to each by its parameter's event type.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);



        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // EventHandler's subscriber methods are non-static, so an instance rather than the class
        // has to be registered.
        MinecraftForge.EVENT_BUS.register(new EventHandler());


    }

    private void setup(final FMLCommonSetupEvent event)
    {

    }

    private void doClientStuff(final FMLClientSetupEvent event)
    {

    }



    @SuppressWarnings("unused")


    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents
    {
        /**
         * Runs when the item registry is filled. The eight golden items come in pairs: a plain
         * Item built with func_200917_a(4) and a SimpleFoiledItem built with func_200917_a(1). The
         * four block items reuse their block's registry name, so each block and its item share one
         * id.
         */
        @SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> event)
        {
            // Each ItemList field is assigned while its argument is evaluated, so the fields are
            // set once registerAll is reached. The block items call getRegistryName on BlockList
            // fields, which would throw NullPointerException if registerBlock had not run yet.
            event.getRegistry().registerAll
                    (
                            ItemList.golden_fish = new Item(new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_200917_a(4))
                                    .setRegistryName(location("golden_fish")),


                            ItemList.golden_fish_enchanted = new SimpleFoiledItem(new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_200917_a(1))
                                    .setRegistryName(location("golden_fish_enchanted")),

                            ItemList.golden_bone = new Item(new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_200917_a(4))
                                    .setRegistryName(location("golden_bone")),

                            ItemList.golden_bone_enchanted = new SimpleFoiledItem(new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_200917_a(1))
                                    .setRegistryName(location("golden_bone_enchanted")),

                            ItemList.golden_seeds = new Item(new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_200917_a(4))
                                    .setRegistryName(location("golden_seeds")),

                            ItemList.golden_seeds_enchanted = new SimpleFoiledItem(new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_200917_a(1))
                                    .setRegistryName(location("golden_seeds_enchanted")),

                            ItemList.golden_wheat = new Item(new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_200917_a(4))
                                    .setRegistryName(location("golden_wheat")),

                            ItemList.golden_wheat_enchanted = new SimpleFoiledItem(new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_200917_a(1))
                                    .setRegistryName(location("golden_wheat_enchanted")),


                            //BLOCKS AS ITEMS

                            ItemList.collar_block = new CollarItem(BlockList.collar_block, new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_234689_a_())
                                    .setRegistryName(BlockList.collar_block.getRegistryName()),

                            ItemList.cat_collar_block = new CatCollarItem(BlockList.cat_collar_block, new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_234689_a_())
                                    .setRegistryName(BlockList.cat_collar_block.getRegistryName()),

                            ItemList.feather_block = new FeatherItem(BlockList.feather_block, new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_234689_a_())
                                    .setRegistryName(BlockList.feather_block.getRegistryName()),

                            ItemList.horse_skull_block = new HorseSkullItem(BlockList.horse_skull_block, new Item.Properties()
                                    .func_200916_a(ItemGroup.field_78040_i)
                                    .func_234689_a_())
                                    .setRegistryName(BlockList.horse_skull_block.getRegistryName())
                    );
            logger.info("items registered");
        }

        /**
         * The four blocks have identical properties and differ only in class and name. The
         * BlockList fields assigned here are what EventHandler uses for its drops and what item
         * and tile-entity registration read.
         */
        @SubscribeEvent
        public static void registerBlock(final RegistryEvent.Register<Block> event)
        {
            event.getRegistry().registerAll
                    (
                            BlockList.cat_collar_block = new CatCollarBlock(AbstractBlock.Properties
                                    .func_200945_a(Material.field_151580_n)
                                    .harvestLevel(0)
                                    .func_200947_a(SoundType.field_185854_g))
                                    .setRegistryName(location("cat_collar_block")),

                            BlockList.collar_block = new CollarBlock(AbstractBlock.Properties
                                    .func_200945_a(Material.field_151580_n)
                                    .harvestLevel(0)
                                    .func_200947_a(SoundType.field_185854_g))
                                    .setRegistryName(location("collar_block")),

                            BlockList.feather_block = new FeatherBlock(AbstractBlock.Properties
                                    .func_200945_a(Material.field_151580_n)
                                    .harvestLevel(0)
                                    .func_200947_a(SoundType.field_185854_g))
                                    .setRegistryName(location("feather_block")),

                            BlockList.horse_skull_block = new HorseSkullBlock(AbstractBlock.Properties
                                    .func_200945_a(Material.field_151580_n)
                                    .harvestLevel(0)
                                    .func_200947_a(SoundType.field_185854_g))
                                    .setRegistryName(location("horse_skull_block"))

                    );
            logger.info("blocks registered");
        }

        /**
         * Each builder receives a tile entity constructor reference and its block, which must
         * already be assigned. setup then names each built type in the mod namespace before it is
         * registered.
         */
        @SubscribeEvent
        public static void registerTileEntity(@Nonnull RegistryEvent.Register<TileEntityType<?>> event) {
            // Each tile entity type is bound only to its own block, so only that block can hold
            // its tile entity.
            event.getRegistry().registerAll(
                    setup(TileEntityType.Builder.func_223042_a(CollarTileEntity::new, BlockList.collar_block).func_206865_a(null), "collar_entity"),
                    setup(TileEntityType.Builder.func_223042_a(CatCollarTileEntity::new, BlockList.cat_collar_block).func_206865_a(null), "cat_collar_entity"),
                    setup(TileEntityType.Builder.func_223042_a(FeatherTileEntity::new, BlockList.feather_block).func_206865_a(null), "feather_entity"),
                    setup(TileEntityType.Builder.func_223042_a(HorseSkullTileEntity::new, BlockList.horse_skull_block).func_206865_a(null), "horse_skull_entity")
            );
            logger.info("tile entity registered");
        }



        @Nonnull
        private static <T extends IForgeRegistryEntry<T>> T setup(@Nonnull final T entry, @Nonnull final String name) {
            Preconditions.checkNotNull(name, "Name to assign to entry cannot be null!");
            return setup(entry, new ResourceLocation(modid, name));
        }

        /**
         * Sets the registry name and returns the same entry, which lets the call sit inline inside
         * registerAll. A null entry or name fails here with the given message before
         * setRegistryName is reached.
         */
        @Nonnull
        private static <T extends IForgeRegistryEntry<T>> T setup(@Nonnull final T entry, @Nonnull final ResourceLocation registryName) {
            Preconditions.checkNotNull(entry, "Entry cannot be null!");
            Preconditions.checkNotNull(registryName, "Registry name to assign to entry cannot be null!");
            entry.setRegistryName(registryName);
            return entry;
        }

        /**
         * Uses the same namespace as setup but has no null checks; it serves where setRegistryName
         * is called directly on a newly built item or block.
         */
        private static ResourceLocation location(String name) {
            return new ResourceLocation(modid, name);
        }



    }
}
