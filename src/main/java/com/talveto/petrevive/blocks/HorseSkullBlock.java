/*
 * Stores a horse-family animal's name, type, variant and three stats in a HorseSkullTileEntity and
 * spawns that animal again when clicked with golden wheat. Placing the block copies the stack's
 * compound into the tile via justReadTheDamnNBT. Breaking it in creative or through loot saves the
 * tile into a new horse_skull_block stack, so the values carry from item to block and back. On a
 * click, the Type string picks one of six entity classes, and the whole tile compound plus the
 * three stored attributes are applied. Enchanted wheat also adds five effects, a particle and a
 * sound.
 */
package com.talveto.petrevive.blocks;

import com.talveto.petrevive.lists.BlockList;
import com.talveto.petrevive.lists.ItemList;
import com.talveto.petrevive.tileentity.HorseSkullTileEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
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

public class HorseSkullBlock extends Block {
    private static final Logger logger = LogManager.getLogger("petrevive");

    /**
     * One shared box from the bounds 4,0,4 and 12,8,12, returned for every state and position.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D);

    public HorseSkullBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Always true, so every skull position gets the HorseSkullTileEntity from
        // createTileEntity, which the other methods cast to.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new HorseSkullTileEntity();
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        // Creative break path: it acts only when func_201670_d() is false and
        // player.func_184812_l_() holds. It spawns a stack carrying the tile's saved compound, the
        // same as the loot path.
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof HorseSkullTileEntity) {
            HorseSkullTileEntity horseskulltileentity = (HorseSkullTileEntity) tileentity;
            if (!worldIn.func_201670_d() && player.func_184812_l_()) {
                ItemStack itemstack = new ItemStack(BlockList.horse_skull_block);
                CompoundNBT compoundnbt = horseskulltileentity.saveToNbt(new CompoundNBT());
                itemstack.func_77982_d(compoundnbt);

                ItemEntity itementity = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemstack);
                itementity.func_174869_p();
                itementity.func_184224_h(true);
                worldIn.func_217376_c(itementity);
            }
        }

        // Super runs after the drop, and it runs whether or not a skull tile was found.
        super.func_176208_a(worldIn, pos, state, player);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // A null stack tag makes justReadTheDamnNBT skip loading, leaving the tile as it is.
        CompoundNBT stackcompoundnbt = stack.func_77978_p();
        justReadTheDamnNBT(worldIn, pos, stackcompoundnbt);
    }

    /**
     * Copies HorseName (defaulting to "Horse"), Type, Variant and the doubles HorseHealth,
     * HorseMoveSpeed and HorseJump into a fresh compound and loads it into the tile. Other keys
     * are left behind. Only HorseName is checked for presence, so the others take whatever their
     * getters return for an absent key.
     */
    public void justReadTheDamnNBT(World worldIn, BlockPos pos, CompoundNBT nbtIn) {

        // The cast runs before the null check on nbtIn, so a tile of another type throws
        // ClassCastException even for an untagged stack. A null tile fails only at loadFromNbt,
        // and only when nbtIn is not null.
        HorseSkullTileEntity tileentity = (HorseSkullTileEntity) worldIn.func_175625_s(pos);
        CompoundNBT tilecompoundnbt = new CompoundNBT();

        if (nbtIn != null) {
            //read the nbt
            logger.info("NBT in: " + nbtIn);

            if (nbtIn.func_74781_a("HorseName") != null) {
                String horsename = nbtIn.func_74779_i("HorseName");
                tilecompoundnbt.func_74778_a("HorseName", horsename);
            } else {
                tilecompoundnbt.func_74778_a("HorseName", "Horse");
            }

            tilecompoundnbt.func_74778_a("Type", nbtIn.func_74779_i("Type"));
            tilecompoundnbt.func_74768_a("Variant", nbtIn.func_74762_e("Variant"));

            tilecompoundnbt.func_74780_a("HorseHealth", nbtIn.func_74769_h("HorseHealth"));
            tilecompoundnbt.func_74780_a("HorseMoveSpeed", nbtIn.func_74769_h("HorseMoveSpeed"));
            tilecompoundnbt.func_74780_a("HorseJump", nbtIn.func_74769_h("HorseJump"));

            tileentity.loadFromNbt(tilecompoundnbt);

            logger.info("NBT data out: " + tilecompoundnbt);
        }
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Loot path: the tile comes from the loot builder's parameter. If that is not a
        // HorseSkullTileEntity, only super's list is returned.
        TileEntity tileentity = builder.func_216024_a(LootParameters.field_216288_h);
        if (tileentity instanceof HorseSkullTileEntity) {
            HorseSkullTileEntity horseskulltileentity = (HorseSkullTileEntity) tileentity;
            if (!tileentity.func_145831_w().field_72995_K) {
                ItemStack itemstack = new ItemStack(BlockList.horse_skull_block);
                CompoundNBT compoundnbt = horseskulltileentity.saveToNbt(new CompoundNBT());
                itemstack.func_77982_d(compoundnbt);

                BlockPos pos = tileentity.func_174877_v();
                ItemEntity itementity = new ItemEntity(tileentity.func_145831_w(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemstack);
                // The stack is spawned into the world instead of being added to the returned list,
                // and super's list is returned as well.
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
        // Only the two wheat items do anything. Any other item falls through and still returns
        // SUCCESS.
        if (item == ItemList.golden_wheat || item == ItemList.golden_wheat_enchanted) {

            //remove golden wheat item if not in creative
            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }

            //get the nbt
            TileEntity tileentity = worldIn.func_175625_s(pos);
            // Assumes the tile at pos is a HorseSkullTileEntity. Another type throws
            // ClassCastException, and a null tile throws NullPointerException at saveToNbt. The
            // save has to come before func_175655_b acts on pos.
            CompoundNBT tilecompoundnbt = ((HorseSkullTileEntity) tileentity).saveToNbt(new CompoundNBT());

            worldIn.func_175655_b(pos, false);

            String name;
            if (tilecompoundnbt.func_74781_a("HorseName") != null) {
                name = tilecompoundnbt.func_74779_i("HorseName");
            } else {
                name = "Horse";
            }

            String type = tilecompoundnbt.func_74779_i("Type");

            AbstractHorseEntity horse;

            // "Donkey", "Mule", "Llama", "Skeleton" and "Zombie" pick their own entity classes.
            // Any other string falls to HorseEntity.
            switch (type) {
                case "Donkey":
                    horse = new DonkeyEntity(EntityType.field_200798_l, worldIn);
                    break;
                case "Mule":
                    horse = new MuleEntity(EntityType.field_200779_S, worldIn);
                    break;
                case "Llama":
                    horse = new LlamaEntity(EntityType.field_200769_I, worldIn);
                    break;
                case "Skeleton":
                    horse = new SkeletonHorseEntity(EntityType.field_200742_ah, worldIn);
                    break;
                case "Zombie":
                    horse = new ZombieHorseEntity(EntityType.field_200726_aE, worldIn);
                    break;
                default:
                    horse = new HorseEntity(EntityType.field_200762_B, worldIn);
                    break;
            }

            // A stored "Storm" becomes the custom name, while the placeholder "Horse" passes null.
            if (name != null && !name.equals("Horse")) {
                horse.func_200203_b(new StringTextComponent(name));
            } else {
                horse.func_200203_b(null);
            }
            // The whole tile compound, extra keys included, goes through func_70037_a first. The
            // three attribute base values are set afterwards from the stored doubles, so
            // HorseHealth 30.0 becomes that attribute's base value.
            horse.func_70037_a(tilecompoundnbt);

            horse.func_110148_a(Attributes.field_233818_a_).func_111128_a(tilecompoundnbt.func_74769_h("HorseHealth"));
            horse.func_110148_a(Attributes.field_233821_d_).func_111128_a(tilecompoundnbt.func_74769_h("HorseMoveSpeed"));
            horse.func_110148_a(Attributes.field_233830_m_).func_111128_a(tilecompoundnbt.func_74769_h("HorseJump"));

            // Centres the animal in x and z: a block at 10, 64, -3 places it at 10.5, 64, -2.5.
            horse.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
            horse.func_110263_g(player);
            horse.func_70624_b(null);
            // Both wheat branches set health to a fifth of func_110138_aP(), so a maximum of 30
            // gives 6.0. The enchanted branch differs only by the five effects, the particle and
            // the sound.
            if (item == ItemList.golden_wheat_enchanted) {
                horse.func_70606_j(horse.func_110138_aP()*0.2f);
                horse.func_195064_c(new EffectInstance(Effects.field_76420_g, 400, 2)); //strength 3 (20 seconds)
                horse.func_195064_c(new EffectInstance(Effects.field_76426_n, 1200, 1)); //fire resistance 2 (60 seconds)
                horse.func_195064_c(new EffectInstance(Effects.field_76424_c, 400, 2)); //speed 3 (20 seconds)
                horse.func_195064_c(new EffectInstance(Effects.field_76428_l, 700, 2)); //regeneration 3 (35 seconds)
                horse.func_195064_c(new EffectInstance(Effects.field_76444_x, 600, 1)); //absorption 2 (30 seconds)

                // The particle and sound use the horse's coordinates, read after its position was
                // set, so they appear at the block centre.
                worldIn.func_195594_a(ParticleTypes.field_197627_t, horse.func_226277_ct_(), horse.func_226278_cu_(), horse.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
                worldIn.func_184134_a(horse.func_226277_ct_(), horse.func_226278_cu_(), horse.func_226281_cx_(), SoundEvents.field_191263_gW, horse.func_184176_by(), 1.0F, 1.0F, false);
            } else {
                horse.func_70606_j(horse.func_110138_aP()*0.2f);
            }

            // The animal is added to the world only after its type, name, compound, attributes,
            // position and health are applied.
            worldIn.func_217376_c(horse);
        }
        // SUCCESS is returned whether or not a wheat item was used.
        return ActionResultType.SUCCESS;
    }
}
