/*
 * Ties a placed cat collar to a CatCollarTileEntity holding three string keys, CatName,
 * CatCollarColor and CatType, and turns them back into a living cat. Placing a stack copies those
 * keys from the stack's NBT into the tile through justReadTheDamnNBT. Both break paths write the
 * tile's saveToNbt output onto a new cat_collar_block stack and spawn it as an item entity, so the
 * data survives a round trip. Using a golden fish or enchanted golden fish on the block reads the
 * same keys, calls worldIn.func_175655_b on the position and spawns a CatEntity built from them.
 */
package com.talveto.petrevive.blocks;

import com.talveto.petrevive.lists.BlockList;
import com.talveto.petrevive.lists.ItemList;
import com.talveto.petrevive.tileentity.CatCollarTileEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.CatEntity;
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

public class CatCollarBlock extends Block {

	/**
	 * Shared by the placement and revive paths below, which log at info level the NBT they build
	 * or read.
	 */
	private static final Logger logger = LogManager.getLogger("petrevive");

	/**
	 * Built once from fixed coordinates and returned unchanged by func_220053_a for every state,
	 * world and position.
	 */
	protected static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 3.0D, 12.0D);

	public CatCollarBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	// Get bounds
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return SHAPE;
	}

	/**
	 * Returning true for every state, together with createTileEntity, gives each placed collar its
	 * own tile, which the other methods here look up with worldIn.func_175625_s.
	 */
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// A new instance on each call, filled afterwards by justReadTheDamnNBT when the block is
		// placed from a stack.
		return new CatCollarTileEntity();
	}

	@Override
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
		TileEntity tileentity = worldIn.func_175625_s(pos);
		// Only a CatCollarTileEntity is copied; any other tile, or none, goes straight to the
		// super call.
		if (tileentity instanceof CatCollarTileEntity) {
			CatCollarTileEntity catCollartileentity = (CatCollarTileEntity) tileentity;

			// The stack is spawned only when worldIn.func_201670_d() is false and
			// player.func_184812_l_() is true; otherwise nothing is spawned here.
			if (!worldIn.func_201670_d() && player.func_184812_l_()) {
				ItemStack itemstack = new ItemStack(BlockList.cat_collar_block);
				// Saving into a fresh compound and attaching it to the stack means a later
				// placement hands these same keys back to justReadTheDamnNBT through
				// func_180633_a.
				CompoundNBT compoundnbt = catCollartileentity.saveToNbt(new CompoundNBT());
				itemstack.func_77982_d(compoundnbt);

				// Placed at the block's integer coordinates with no 0.5 offset, unlike the revived
				// cat.
				ItemEntity itementity = new ItemEntity(worldIn, pos.func_177958_n(),
						pos.func_177956_o(), pos.func_177952_p(), itemstack);
				itementity.func_174869_p();
				itementity.func_184224_h(true);

				worldIn.func_217376_c(itementity);
			}
		}
		// Called last, so the tile is read before the base behaviour runs.
		super.func_176208_a(worldIn, pos, state, player);
	}

	// Run when placing a cat collar
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		createTileEntity(state, worldIn);
		// Whatever this returns is passed on unchanged; justReadTheDamnNBT does nothing when it is
		// null.
		CompoundNBT stackcompoundnbt = stack.func_77978_p(); // Read the NBT data
		justReadTheDamnNBT(worldIn, pos, stackcompoundnbt); // Set the tile entity's data
	}

	/**
	 * Only CatName, CatCollarColor and CatType are copied into a fresh compound before loading, so
	 * any other keys on the stack are dropped. A missing CatName becomes "Cat", which the revive
	 * step treats as no custom name, and a missing CatType becomes "0".
	 */
	public void justReadTheDamnNBT(World worldIn, BlockPos pos, CompoundNBT nbtIn) {
		String catname, catCollarColor, catType;
		CompoundNBT tilecompoundnbt = new CompoundNBT();

		// A null tag leaves the tile untouched and logs nothing.
		if (nbtIn != null) {
			// Cat Name
			if (nbtIn.func_74781_a("CatName") != null) {
				catname = nbtIn.func_74779_i("CatName");
				tilecompoundnbt.func_74778_a("CatName", catname);
			} else {
				tilecompoundnbt.func_74778_a("CatName", "Cat");
			}

			// CollarColor
			catCollarColor = nbtIn.func_74779_i("CatCollarColor");
			// Unlike the name and type, the color is copied without a presence check, so whatever
			// func_74779_i returns for a missing key is stored.
			tilecompoundnbt.func_74778_a("CatCollarColor", catCollarColor);

			// CatType, "0" (Tabby) when the stack has none, as on a renamed blank collar
			catType = nbtIn.func_74781_a("CatType") != null ? nbtIn.func_74779_i("CatType") : "0";
			tilecompoundnbt.func_74778_a("CatType", catType);

			// Write to TileEntity
			TileEntity tileentity = worldIn.func_175625_s(pos);
			// A missing tile, or one of another class, is only logged; the staged compound is
			// still logged below and then discarded.
			if (tileentity != null) {
				if (tileentity instanceof CatCollarTileEntity) {
					((CatCollarTileEntity) tileentity).loadFromNbt(tilecompoundnbt);
				} else {
					logger.info("Not the right entity: " + tileentity.getClass());
				}
			} else {
				logger.info("Could not find tile entity!");
			}

			// We read the tile nbt
			logger.info("NBT data read: " + tilecompoundnbt);
		}
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		// The tile comes from the loot builder's parameter; if it is absent or of another class,
		// only the drops from super are returned.
		TileEntity tileentity = builder.func_216024_a(LootParameters.field_216288_h);

		if (tileentity instanceof CatCollarTileEntity) {
			CatCollarTileEntity catCollartileentity = (CatCollarTileEntity) tileentity;
			// A stack is spawned only when the tile's world has field_72995_K false; the returned
			// list is always the one from super, so the collar data travels in the spawned item
			// entity, not in the list.
			if (!tileentity.func_145831_w().field_72995_K) {
				ItemStack itemstack = new ItemStack(BlockList.cat_collar_block);
				CompoundNBT compoundnbt = catCollartileentity.saveToNbt(new CompoundNBT());
				itemstack.func_77982_d(compoundnbt);

				BlockPos pos = tileentity.func_174877_v();
				ItemEntity itementity = new ItemEntity(tileentity.func_145831_w(), pos.func_177958_n(),
						pos.func_177956_o(), pos.func_177952_p(), itemstack);
				// Unlike the other break path, func_184224_h(true) is not called on this entity.
				itementity.func_174869_p();

				tileentity.func_145831_w().func_217376_c(itementity);
			}
		}
		return super.func_220076_a(state, builder);
	}

	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
			Hand handIn, BlockRayTraceResult hit) {
		// Reads the stack in the hand that was used; for any item other than the two golden fish
		// nothing happens.
		ItemStack itemstack = player.func_184586_b(handIn);
		Item item = itemstack.func_77973_b();
		if (item == ItemList.golden_fish || item == ItemList.golden_fish_enchanted) {
			// One fish is taken from the stack unless player.func_184812_l_() is true.
			if (!player.func_184812_l_()) {
				itemstack.func_190918_g(1);
			}

			TileEntity tileentity = worldIn.func_175625_s(pos);
			// The cast assumes the tile at pos is a CatCollarTileEntity: another class throws
			// ClassCastException and a missing tile throws NullPointerException. Saving comes
			// before worldIn.func_175655_b, so the values are already in hand whatever that call
			// does to the tile.
			CompoundNBT tilecompoundnbt = ((CatCollarTileEntity) tileentity).saveToNbt(new CompoundNBT());
			worldIn.func_175655_b(pos, false);

			logger.info(tilecompoundnbt);

			String name;
			// Each key falls back to a default when absent: name Cat, color RED, variant 0.
			if (tilecompoundnbt.func_74781_a("CatName") != null) {
				name = tilecompoundnbt.func_74779_i("CatName");
			} else {
				name = "Cat";
			}

			String color;

			if (tilecompoundnbt.func_74781_a("CatCollarColor") != null) {
				color = tilecompoundnbt.func_74779_i("CatCollarColor");
			} else {
				color = "RED";
			}

			int variant;
			if (tilecompoundnbt.func_74781_a("CatType") != null) {
				// CatType must hold a decimal integer string, e.g. "3" becomes 3; any other text
				// makes Integer.parseInt throw NumberFormatException.
				variant = Integer.parseInt(tilecompoundnbt.func_74779_i("CatType"));
			} else {
				variant = 0;
			}

			logger.info(name + "'s " + variant + " Cat Collar was clicked");

			CatEntity newCat = new CatEntity(EntityType.field_220360_g, worldIn);

			// Name
			if (name != null && !name.equals("Cat")) {
				// The literal Cat marks an unnamed collar, so a cat whose saved name is exactly
				// Cat comes back with null as its name.
				newCat.func_200203_b(new StringTextComponent(name));
			} else {
				newCat.func_200203_b(null);
			}

			// Collar colors
			switch (color.toUpperCase()) {
			// Matching is on the upper-cased string, so "light_blue" becomes LIGHT_BLUE and
			// selects DyeColor.LIGHT_BLUE; RED and any unrecognised text both fall to the default.
			case "YELLOW":
				newCat.func_213417_a(DyeColor.YELLOW);
				break;
			case "GREEN":
				newCat.func_213417_a(DyeColor.GREEN);
				break;
			case "BLACK":
				newCat.func_213417_a(DyeColor.BLACK);
				break;
			case "BROWN":
				newCat.func_213417_a(DyeColor.BROWN);
				break;
			case "BLUE":
				newCat.func_213417_a(DyeColor.BLUE);
				break;
			case "WHITE":
				newCat.func_213417_a(DyeColor.WHITE);
				break;
			case "ORANGE":
				newCat.func_213417_a(DyeColor.ORANGE);
				break;
			case "LIGHT_BLUE":
				newCat.func_213417_a(DyeColor.LIGHT_BLUE);
				break;
			case "MAGENTA":
				newCat.func_213417_a(DyeColor.MAGENTA);
				break;
			case "PINK":
				newCat.func_213417_a(DyeColor.PINK);
				break;
			case "LIGHT_GRAY":
				newCat.func_213417_a(DyeColor.LIGHT_GRAY);
				break;
			case "LIME":
				newCat.func_213417_a(DyeColor.LIME);
				break;
			case "CYAN":
				newCat.func_213417_a(DyeColor.CYAN);
				break;
			case "PURPLE":
				newCat.func_213417_a(DyeColor.PURPLE);
				break;
			case "GRAY":
				newCat.func_213417_a(DyeColor.GRAY);
				break;
			default:
				newCat.func_213417_a(DyeColor.RED);
			}

			// CatType
			newCat.func_213422_r(variant);

			// Spawn
			newCat.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(),
					pos.func_177952_p() + 0.5D);
			// The cat is centred on the block by the 0.5 added to the first and third coordinates
			// before the player is passed in.
			newCat.func_193101_c(player);

			//Enchanted Fish
			if (item == ItemList.golden_fish_enchanted) {
				// Health is set to the full func_110138_aP() value and four effects are added,
				// with durations 400, 1200, 400 and 700 and amplifiers 2, 1, 2 and 2.
				newCat.func_70606_j(newCat.func_110138_aP());
				newCat.func_195064_c(new EffectInstance(Effects.field_76420_g, 400, 2));
				newCat.func_195064_c(new EffectInstance(Effects.field_76426_n, 1200, 1));
				newCat.func_195064_c(new EffectInstance(Effects.field_76424_c, 400, 2));
				newCat.func_195064_c(new EffectInstance(Effects.field_76428_l, 700, 2));

				// Particle and sound are emitted at the cat's coordinates only on the enchanted
				// path.
				worldIn.func_195594_a(ParticleTypes.field_197627_t, newCat.func_226277_ct_(), newCat.func_226278_cu_(),
						newCat.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
				worldIn.func_184134_a(newCat.func_226277_ct_(), newCat.func_226278_cu_(), newCat.func_226281_cx_(),
						SoundEvents.field_191263_gW, newCat.func_184176_by(), 1.0F, 1.0F, false);
			} else {
				// A plain golden fish gives a fifth of func_110138_aP(); e.g. a value of 10 yields
				// 2.0.
				newCat.func_70606_j(newCat.func_110138_aP() * 0.2F);
			}

			// Added to the world only after every field is set, so it appears already named,
			// coloured and healed.
			worldIn.func_217376_c(newCat);
		}
		// SUCCESS is returned even when the held item matched neither fish.
		return ActionResultType.SUCCESS;
	}

}
