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

public class FeatherTileEntity extends TileEntity {
	
	private String name; //Pet name
	private String variant = "0"; //Parrot variant from pet (0-4)
	
	public FeatherTileEntity(TileEntityType<?> tileEntityTypeIn) {
		super(tileEntityTypeIn);
	}

	public FeatherTileEntity() {
		this(EntityList.feather_entity);
	}
	
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		return saveToNbt(compound);
	}
	
	/**
	 * Loads what func_189515_b saved when the chunk is loaded again. saveToNbt leaves out a null
	 * name, so an absent ParrotName stays null rather than becoming "".
	 */
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		super.func_230337_a_(state, compound);
		loadFromNbt(compound);
		if (compound.func_74781_a("ParrotName") == null) {
			name = null;
		}
	}
	
	/**
	 * These keys match FeatherItem. FeatherColor holds the parrot variant code, not a color.
	 */
	public void loadFromNbt(CompoundNBT compound) { //Load the most basic values from NBT
		name = compound.func_74779_i("ParrotName");
		variant = compound.func_74779_i("FeatherColor");
	}
	
	/**
	 * FeatherColor is always written, as "0" when unset, which the tooltip shows as Scarlet Macaw.
	 */
	public CompoundNBT saveToNbt(CompoundNBT compound) { //Save most basic values to NBT
		if (name != null) {
			compound.func_74778_a("ParrotName", name);
		}
		if (variant != null) {
			compound.func_74778_a("FeatherColor", variant);
		} else {
			compound.func_74778_a("FeatherColor", "0");
		}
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
		final ItemStack itemstack = new ItemStack(BlockList.feather_block);
		if (name != null) {
			itemstack.func_200302_a(new StringTextComponent(name));
		}
		return itemstack;
	}
}
