package com.talveto.petrevive.tileentity;

import com.talveto.petrevive.lists.BlockList;
import com.talveto.petrevive.lists.EntityList;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class HorseSkullTileEntity extends TileEntity {
	
	private String name; //Pet name
	private String type = "Horse"; //Type of horse
	/**
	 * Saved as an int under "Variant", unlike the string codes the other pet blocks use.
	 */
	private int variant; //Marking color for horse
	
	private double health = 1.0D; //Custom health for the horse
	private double movespeed = 1.0D; //Custom movespeed for the horse
	private double jump = 1.0D; //Custom jump height for the horse
	
	public HorseSkullTileEntity(TileEntityType<?> tileEntityTypeIn) {
		super(tileEntityTypeIn);
	}

	public HorseSkullTileEntity() {
		this(EntityList.horse_skull_entity);
	}
	
	@Override
	public CompoundNBT func_189515_b(final CompoundNBT compound) {
		super.func_189515_b(compound);
		return saveToNbt(compound);
	}
	
	/**
	 * Loads what func_189515_b saved when the chunk is loaded again. saveToNbt leaves out a null
	 * name and the "Horse" placeholder, so an absent HorseName becomes null rather than "".
	 */
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		super.func_230337_a_(state, compound);
		loadFromNbt(compound);
		if (compound.func_74781_a("HorseName") == null) {
			name = null;
		}
	}
	
	/**
	 * HorseName and Type use the same keys HorseSkullItem reads for its tooltip.
	 */
	public void loadFromNbt(CompoundNBT compound) { //Load the most basic values from NBT
		name = compound.func_74779_i("HorseName");
		type = compound.func_74779_i("Type");
		variant = compound.func_74762_e("Variant");
		health = compound.func_74769_h("HorseHealth");
		movespeed = compound.func_74769_h("HorseMoveSpeed");
		jump = compound.func_74769_h("HorseJump");
	}
	
	/**
	 * A name of exactly "Horse" is not saved, so the tooltip then has no name prefix. The variant
	 * and the three stats are always written, and unchanged stats save as 1.0.
	 */
	public CompoundNBT saveToNbt(CompoundNBT compound) { //Save most basic values to NBT
		if (name != null && !name.equals("Horse")) {
			compound.func_74778_a("HorseName", name);
		}
		if (type != null) {
			compound.func_74778_a("Type", type);
		}                                  
		compound.func_74768_a("Variant", variant);
		compound.func_74780_a("HorseHealth", health);
		compound.func_74780_a("HorseMoveSpeed", movespeed);
		compound.func_74780_a("HorseJump", jump);
		return compound;
	}
	
	@Override 
	public CompoundNBT func_189517_E_() { //NBT sent to the client
		return func_189515_b(new CompoundNBT());
	}
	
	/**
	 * Present only on the client, so server code must not call this.
	 */
	@OnlyIn(Dist.CLIENT) 
	public ItemStack getItem(BlockState stat) { //Item stack for this block, named after the pet
		final ItemStack itemstack = new ItemStack(BlockList.horse_skull_block);
		if (name != null) {
			itemstack.func_200302_a(new StringTextComponent(name));
		}
		return itemstack;
	}
}
