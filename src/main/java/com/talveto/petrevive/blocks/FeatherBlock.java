/*
 * Stores a parrot's name and feather colour in a FeatherTileEntity and turns back into a parrot
 * when clicked with golden seeds. Placing the block copies ParrotName and FeatherColor from the
 * item stack's compound into the tile through justReadTheDamnNBT. Breaking it, either in creative
 * or through the loot path, saves the tile into a new feather_block stack, so the two values carry
 * from item to block and back. The click handler reads the same two keys, runs func_175655_b on
 * the position, and spawns a ParrotEntity whose health and effects depend on which seed item was
 * used.
 */
package com.talveto.petrevive.blocks;

import com.talveto.petrevive.lists.BlockList;
import com.talveto.petrevive.lists.ItemList;
import com.talveto.petrevive.tileentity.FeatherTileEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FeatherBlock extends Block {
    /**
     * The horse skull block uses the same logger name, so both blocks' messages appear under one
     * logger.
     */
    private static final Logger logger = LogManager.getLogger("petrevive");

    /**
     * The six bounds 4,0,2 and 16,3,14 make one shared box, which is returned for every state and
     * position.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 2.0D, 16.0D, 3.0D, 14.0D);

    public FeatherBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Always true, so every FeatherBlock position gets the FeatherTileEntity from
        // createTileEntity, and the other methods expect to find it at pos.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new FeatherTileEntity();
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        // Creative break path: it acts only when field_72995_K is false and
        // player.func_184812_l_() holds, the same check the seed-removal comment calls creative.
        // It saves the tile into a fresh stack and spawns it as an item, the same way the loot
        // path does.
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof FeatherTileEntity) {
            FeatherTileEntity feathertileentity = (FeatherTileEntity) tileentity;
            if (!worldIn.field_72995_K && player.func_184812_l_()) {
                ItemStack itemstack = new ItemStack(BlockList.feather_block);
                // saveToNbt fills the empty compound passed in, and that compound becomes the
                // stack's whole tag. func_180633_a later hands this tag to justReadTheDamnNBT when
                // the stack is placed again.
                CompoundNBT compoundnbt = feathertileentity.saveToNbt(new CompoundNBT());
                itemstack.func_77982_d(compoundnbt);

                ItemEntity itementity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemstack);
                itementity.func_174869_p();
                itementity.func_184224_h(true);
                worldIn.func_217376_c(itementity);
            }
        }

        // Super runs after the drop is spawned, and it runs whether or not a feather tile was
        // found.
        super.func_176208_a(worldIn, pos, state, player);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {

        createTileEntity(state, worldIn);

        // The stack tag can be null for a feather block with no data, and then justReadTheDamnNBT
        // leaves the tile untouched.
        CompoundNBT stackcompoundnbt = stack.func_77978_p();

        justReadTheDamnNBT(worldIn, pos, stackcompoundnbt);
    }

    /**
     * Builds a fresh compound holding only ParrotName and FeatherColor, filling in "Parrot" or "0"
     * when a key is absent, and loads it into the tile at pos. Any other keys in nbtIn are
     * dropped. A null nbtIn skips everything, including the logging.
     */
    public void justReadTheDamnNBT(World worldIn, BlockPos pos, CompoundNBT nbtIn) {

        CompoundNBT tilecompoundnbt = new CompoundNBT();
        if (nbtIn != null) {
            //read the nbt
            logger.info(nbtIn);

            // Presence is checked with func_74781_a before the string is read. A stack with no
            // name gets the placeholder "Parrot", which the click handler later treats as unnamed.
            if (nbtIn.func_74781_a("ParrotName") != null) {
                String parrotname = nbtIn.func_74779_i("ParrotName");
                tilecompoundnbt.func_74778_a("ParrotName", parrotname);
            } else {
                tilecompoundnbt.func_74778_a("ParrotName", "Parrot");
            }

            // "0" (Scarlet Macaw) when the stack has no FeatherColor, as on a renamed blank feather
            String featherColor = nbtIn.func_74781_a("FeatherColor") != null ? nbtIn.func_74779_i("FeatherColor") : "0";
            tilecompoundnbt.func_74778_a("FeatherColor", featherColor);

            //write the nbt to the tile
            TileEntity tileentity = worldIn.func_175625_s(pos);

            // A missing tile or a tile of another type is only logged, and the built compound is
            // then thrown away.
            if (tileentity != null) {
                if (tileentity instanceof FeatherTileEntity) {
                    FeatherTileEntity feathertileentity = (FeatherTileEntity) tileentity;
                    feathertileentity.loadFromNbt(tilecompoundnbt);
                } else {
                    logger.info("Not the right entity: " + tileentity.getClass());
                }
            } else {
                logger.info("Could not find tile entity!");
            }

            logger.info("NBT data read: " + tilecompoundnbt);
        }
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Loot path: the tile comes from the loot builder's parameter. If that is not a
        // FeatherTileEntity, only super's list is returned.
        TileEntity tileentity = builder.func_216024_a(LootParameters.field_216288_h);
        if (tileentity instanceof FeatherTileEntity) {
            FeatherTileEntity feathertileentity = (FeatherTileEntity) tileentity;
            if (!tileentity.func_145831_w().field_72995_K) {
                ItemStack itemstack = new ItemStack(BlockList.feather_block);
                CompoundNBT compoundnbt = feathertileentity.saveToNbt(new CompoundNBT());
                itemstack.func_77982_d(compoundnbt);

                BlockPos pos = tileentity.func_174877_v();
                ItemEntity itementity = new ItemEntity(tileentity.func_145831_w(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemstack);
                // The stack is spawned straight into the world instead of being added to the
                // returned list. Super's list is still returned as well.
                itementity.func_174869_p();

                tileentity.func_145831_w().func_217376_c(itementity);
            }
        }

        return super.func_220076_a(state, builder);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

        ItemStack itemstack = player.func_184586_b(handIn);
        Item item = itemstack.func_77973_b();

        // Only the two seed items do anything. Any other held item skips the whole block and still
        // returns SUCCESS.
        if (item == ItemList.golden_seeds || item == ItemList.golden_seeds_enchanted) {

            //remove seeds item if not in creative
            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }

            //get the nbt
            TileEntity tileentity = worldIn.func_175625_s(pos);
            // Assumes the tile at pos is a FeatherTileEntity. A tile of another type throws
            // ClassCastException, and a null tile throws NullPointerException at saveToNbt. The
            // save has to run before func_175655_b acts on pos below.
            CompoundNBT tilecompoundnbt = ((FeatherTileEntity) tileentity).saveToNbt(new CompoundNBT());

            worldIn.func_175655_b(pos, false);

            String name;
            int variant;
            if (tilecompoundnbt.func_74781_a("ParrotName") != null) {
                name = tilecompoundnbt.func_74779_i("ParrotName");
            } else {
                name = "Parrot";
            }
            if (tilecompoundnbt.func_74781_a("FeatherColor") != null) {
                // FeatherColor is stored as text, so "3" parses to variant 3. A non-numeric string
                // makes parseInt throw NumberFormatException after the seed was taken and
                // func_175655_b has already run.
                variant = Integer.parseInt(tilecompoundnbt.func_74779_i("FeatherColor"));
            } else {
                variant = 0;
            }

            logger.info(name + "'s " + variant + " feather was clicked");

            ParrotEntity newParrot = new ParrotEntity(EntityType.field_200783_W, worldIn);
            // A stored "Kiwi" becomes the parrot's custom name, while the placeholder "Parrot"
            // passes null instead.
            if (name != null && !name.equals("Parrot")) {
                newParrot.func_200203_b(new StringTextComponent(name));
            } else {
                newParrot.func_200203_b(null);
            }
            newParrot.func_191997_m(variant);

            // Centres the parrot on the block in x and z: a block at 10, 64, -3 places it at 10.5,
            // 64, -2.5.
            newParrot.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
            newParrot.func_193101_c(player);

            //enchanted seeds revive at full health with buffs
            if (item == ItemList.golden_seeds_enchanted) {
                // Enchanted seeds set health to the full func_110138_aP() value, while the plain
                // branch uses a fifth of it.
                newParrot.func_70606_j(newParrot.func_110138_aP());
                newParrot.func_195064_c(new EffectInstance(Effects.field_76420_g, 400, 2)); //strength 3 (20 seconds)
                newParrot.func_195064_c(new EffectInstance(Effects.field_76426_n, 1200, 1)); //fire resistance 2 (60 seconds)
                newParrot.func_195064_c(new EffectInstance(Effects.field_76424_c, 400, 2)); //speed 3 (20 seconds)
                newParrot.func_195064_c(new EffectInstance(Effects.field_76428_l, 700, 2)); //regeneration 3 (35 seconds)

                // The particle and sound use the parrot's coordinates, read after its position was
                // set, so they appear at the block centre.
                worldIn.func_195594_a(ParticleTypes.field_197627_t, newParrot.func_226277_ct_(), newParrot.func_226278_cu_(), newParrot.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
                worldIn.func_184134_a(newParrot.func_226277_ct_(), newParrot.func_226278_cu_(), newParrot.func_226281_cx_(), SoundEvents.field_191263_gW, newParrot.func_184176_by(), 1.0F, 1.0F, false);
            } else {
                // A maximum of 10 gives 2.0 health.
                newParrot.func_70606_j(newParrot.func_110138_aP() * 0.2f);
            }

            // The parrot is added to the world only after its name, variant, position, health and
            // effects are set.
            worldIn.func_217376_c(newParrot);
        }

        return ActionResultType.SUCCESS;
    }
}
