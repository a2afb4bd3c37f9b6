/*
 * Ties a placed collar to a CollarTileEntity holding two string keys, DogName and CollarColor, and
 * turns them back into a wolf. Placement passes the stack's NBT to justReadTheDamnNBT, which
 * stages those keys and loads them into the tile at the position. Both break paths save the tile
 * onto a new collar_block stack and spawn it as an item entity, so the data returns on the next
 * placement. Using a golden bone or enchanted golden bone reads the keys, calls
 * worldIn.func_175655_b on the position and spawns a WolfEntity built from them.
 */
package com.talveto.petrevive.blocks;

import com.talveto.petrevive.lists.BlockList;
import com.talveto.petrevive.lists.EntityList;
import com.talveto.petrevive.lists.ItemList;
import com.talveto.petrevive.tileentity.CollarTileEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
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

public class CollarBlock extends Block {

	/**
	 * Shared by placement and revive, which log the NBT they receive or build at info level.
	 */
	private static final Logger logger = LogManager.getLogger("petrevive");

	/**
	 * Built once and returned unchanged by func_220053_a for every state, world and position.
	 */
	protected static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 3.0D, 12.0D);

	public CollarBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	// Get bounds
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return SHAPE;
	}

	public boolean hasTileEntity(BlockState state) {
		// Returning true for every state gives each placed collar a tile, which every other method
		// here looks up by position.
		return true;
	}

	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each call asks EntityList.collar_entity for a new tile through func_200968_a;
		// justReadTheDamnNBT later casts whatever sits at pos to CollarTileEntity.
		return EntityList.collar_entity.func_200968_a();
	}

	@Override
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
		TileEntity tileentity = worldIn.func_175625_s(pos);
		// Only a CollarTileEntity is copied; any other tile, or none, goes straight to the super
		// call.
		if (tileentity instanceof CollarTileEntity) {
			CollarTileEntity collartileentity = (CollarTileEntity) tileentity;

			// The stack is spawned only when worldIn.func_201670_d() is false and
			// player.func_184812_l_() is true.
			if (!worldIn.func_201670_d() && player.func_184812_l_()) {
				ItemStack itemstack = new ItemStack(BlockList.collar_block);
				// The saved compound rides on the stack, so placing it again hands DogName and
				// CollarColor back to justReadTheDamnNBT.
				CompoundNBT compoundnbt = collartileentity.saveToNbt(new CompoundNBT());
				itemstack.func_77982_d(compoundnbt);

				ItemEntity itementity = new ItemEntity(worldIn, pos.func_177958_n(),
						pos.func_177956_o(), pos.func_177952_p(), itemstack);
				itementity.func_174869_p();
				itementity.func_184224_h(true);

				worldIn.func_217376_c(itementity);
			}
		}
		// Called after the tile has been read, on every path.
		super.func_176208_a(worldIn, pos, state, player);
	}

	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		// Unlike the cat block, placement does not call createTileEntity first and goes straight
		// to loading.
		CompoundNBT stackcompoundnbt = stack.func_77978_p(); // Read the NBT data
		justReadTheDamnNBT(worldIn, pos, stackcompoundnbt); // Set the tile entity's data
	}

	public void justReadTheDamnNBT(World worldIn, BlockPos pos, CompoundNBT nbtIn) {	
		// The cast runs before the null check on nbtIn, so a tile of another class throws
		// ClassCastException even for a stack with no tag; a missing tile only fails later, at
		// loadFromNbt.
		CollarTileEntity tileentity = (CollarTileEntity)worldIn.func_175625_s(pos);
		String dogname, collarColor;
		CompoundNBT tilecompoundnbt = new CompoundNBT();

		if (nbtIn != null) {
			// Logs the whole incoming stack tag, before it is filtered down to the two keys.
			logger.info(nbtIn);
			// Dog Name
			if (nbtIn.func_74781_a("DogName") != null) {
				dogname = nbtIn.func_74779_i("DogName");
				tilecompoundnbt.func_74778_a("DogName", dogname);
			} else {
				// Wolf is the same value the revive step reads as no custom name.
				tilecompoundnbt.func_74778_a("DogName", "Wolf");
			}
			// Collar Color
			collarColor = nbtIn.func_74779_i("CollarColor");
			// Copied without a presence check, so whatever func_74779_i returns for a missing key
			// is stored.
			tilecompoundnbt.func_74778_a("CollarColor", collarColor);

			//Write to TileEntity
			tileentity.loadFromNbt(tilecompoundnbt);

			// We read the tile nbt
			logger.info("NBT data read: " + tilecompoundnbt);
		}
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		TileEntity tileentity = builder.func_216024_a(LootParameters.field_216288_h);

		if (tileentity instanceof CollarTileEntity) {
			CollarTileEntity collartileentity = (CollarTileEntity) tileentity;
			// A stack is spawned only when the tile's world has field_72995_K false; the returned
			// list is always the one from super.
			if (!tileentity.func_145831_w().field_72995_K) {
				ItemStack itemstack = new ItemStack(BlockList.collar_block);
				CompoundNBT compoundnbt = collartileentity.saveToNbt(new CompoundNBT());
				itemstack.func_77982_d(compoundnbt);

				BlockPos pos = tileentity.func_174877_v();
				ItemEntity itementity = new ItemEntity(tileentity.func_145831_w(), pos.func_177958_n(),
						pos.func_177956_o(), pos.func_177952_p(), itemstack);
				// Unlike the other break path, func_184224_h(true) is not called here.
				itementity.func_174869_p();

				tileentity.func_145831_w().func_217376_c(itementity);
			}
		}
		return super.func_220076_a(state, builder);
	}

	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
			Hand handIn, BlockRayTraceResult hit) {
		ItemStack itemstack = player.func_184586_b(handIn);
		Item item = itemstack.func_77973_b();
		// Only the two golden bones do anything; any other held item falls through to SUCCESS.
		if (item == ItemList.golden_bone || item == ItemList.golden_bone_enchanted) {
			// One bone is taken unless player.func_184812_l_() is true.
			if (!player.func_184812_l_()) {
				itemstack.func_190918_g(1);
			}

			TileEntity tileentity = worldIn.func_175625_s(pos);
			// The cast assumes a CollarTileEntity at pos, else ClassCastException or, with no
			// tile, NullPointerException; saving first means the values are in hand before
			// worldIn.func_175655_b runs.
			CompoundNBT tilecompoundnbt = ((CollarTileEntity) tileentity).saveToNbt(new CompoundNBT());
			worldIn.func_175655_b(pos, false);

			String name;
			// Absent keys fall back to the name Wolf and the color red.
			if (tilecompoundnbt.func_74781_a("DogName") != null) {
				name = tilecompoundnbt.func_74779_i("DogName");
			} else {
				name = "Wolf";
			}

			String color;

			if (tilecompoundnbt.func_74781_a("CollarColor") != null) {
				color = tilecompoundnbt.func_74779_i("CollarColor");
			} else {
				// Lower case here, but the switch upper-cases it to RED, which has no case and
				// reaches the default, giving the same DyeColor.RED.
				color = "red";
			}

			logger.info(name + "'s " + color + " collar was clicked");

			WolfEntity newWolf = new WolfEntity(EntityType.field_200724_aC, worldIn);
			// A saved name of exactly Wolf is treated as unnamed, so the wolf gets null as its
			// name.
			if (name != null && !name.equals("Wolf")) {
				newWolf.func_200203_b(new StringTextComponent(name));
			} else {
				newWolf.func_200203_b(null);
			}

			switch (color.toUpperCase()) {
			// Matching is on the upper-cased string, e.g. "gray" selects DyeColor.GRAY;
			// unrecognised text falls to RED.
			case "YELLOW":
				newWolf.func_175547_a(DyeColor.YELLOW);
				break;
			case "GREEN":
				newWolf.func_175547_a(DyeColor.GREEN);
				break;
			case "BLACK":
				newWolf.func_175547_a(DyeColor.BLACK);
				break;
			case "BROWN":
				newWolf.func_175547_a(DyeColor.BROWN);
				break;
			case "BLUE":
				newWolf.func_175547_a(DyeColor.BLUE);
				break;
			case "WHITE":
				newWolf.func_175547_a(DyeColor.WHITE);
				break;
			case "ORANGE":
				newWolf.func_175547_a(DyeColor.ORANGE);
				break;
			case "LIGHT_BLUE":
				newWolf.func_175547_a(DyeColor.LIGHT_BLUE);
				break;
			case "MAGENTA":
				newWolf.func_175547_a(DyeColor.MAGENTA);
				break;
			case "PINK":
				newWolf.func_175547_a(DyeColor.PINK);
				break;
			case "LIGHT_GRAY":
				newWolf.func_175547_a(DyeColor.LIGHT_GRAY);
				break;
			case "LIME":
				newWolf.func_175547_a(DyeColor.LIME);
				break;
			case "CYAN":
				newWolf.func_175547_a(DyeColor.CYAN);
				break;
			case "PURPLE":
				newWolf.func_175547_a(DyeColor.PURPLE);
				break;
			case "GRAY":
				newWolf.func_175547_a(DyeColor.GRAY);
				break;
			default:
				newWolf.func_175547_a(DyeColor.RED);
			}

			newWolf.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(),
					pos.func_177952_p() + 0.5D);
			// The wolf is centred by the 0.5 offsets, then func_193101_c receives the player and
			// func_70624_b receives null, before health is set.
			newWolf.func_193101_c(player);
			newWolf.func_70624_b(null);

			if (item == ItemList.golden_bone_enchanted) {
				// Full func_110138_aP() health plus five effects; the first four match the cat's,
				// and the fifth, field_76444_x for 600 at amplifier 1, is given only on this
				// block.
				newWolf.func_70606_j(newWolf.func_110138_aP());
				newWolf.func_195064_c(new EffectInstance(Effects.field_76420_g, 400, 2));
				newWolf.func_195064_c(new EffectInstance(Effects.field_76426_n, 1200, 1));
				newWolf.func_195064_c(new EffectInstance(Effects.field_76424_c, 400, 2));
				newWolf.func_195064_c(new EffectInstance(Effects.field_76428_l, 700, 2));
				newWolf.func_195064_c(new EffectInstance(Effects.field_76444_x, 600, 1));

				worldIn.func_195594_a(ParticleTypes.field_197627_t, newWolf.func_226277_ct_(),
						newWolf.func_226278_cu_(), newWolf.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
				worldIn.func_184134_a(newWolf.func_226277_ct_(), newWolf.func_226278_cu_(), newWolf.func_226281_cx_(),
						SoundEvents.field_191263_gW, newWolf.func_184176_by(), 1.0F, 1.0F, false);
			} else {
				// A plain bone gives a fifth of func_110138_aP(); e.g. 8 becomes 1.6.
				newWolf.func_70606_j(newWolf.func_110138_aP() * 0.2F);
			}

			// Added to the world only after name, color, position and health are set.
			worldIn.func_217376_c(newWolf);
		}
		return ActionResultType.SUCCESS;
	}

}
