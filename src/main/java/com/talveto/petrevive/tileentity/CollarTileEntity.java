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

public class CollarTileEntity extends TileEntity {
	
	private String name; //Pet name
	private String color = "RED"; //Color of collar from pet
	
	public CollarTileEntity(TileEntityType<?> tileEntityTypeIn) {
		super(tileEntityTypeIn);
	}

	public CollarTileEntity() {
		this(EntityList.collar_entity);
	}
	
	/**
	 * The base data is written first and the pet fields are added to the same compound, which is
	 * also what the client receives.
	 */
	@Override
	public CompoundNBT func_189515_b(final CompoundNBT compound) {
		super.func_189515_b(compound);
		return saveToNbt(compound);
	}
	
	/**
	 * Loads what func_189515_b saved when the chunk is loaded again. saveToNbt leaves out a null
	 * name, so an absent DogName stays null rather than becoming "".
	 */
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		super.func_230337_a_(state, compound);
		loadFromNbt(compound);
		if (compound.func_74781_a("DogName") == null) {
			name = null;
		}
	}
	
	/**
	 * These keys must stay in step with the ones CollarItem reads for its tooltip.
	 */
	public void loadFromNbt(CompoundNBT compound) { //Load the most basic values from NBT
		name = compound.func_74779_i("DogName");
		color = compound.func_74779_i("CollarColor");
	}
	
	/**
	 * CollarColor is always written, falling back to "RED" like the field default. DogName is left
	 * out when null.
	 */
	public CompoundNBT saveToNbt(CompoundNBT compound) { //Save most basic values to NBT
		if (name != null) {
			compound.func_74778_a("DogName", name);
		}
		 if (color != null) {
			compound.func_74778_a("CollarColor", color);
		 } else {
			 compound.func_74778_a("CollarColor", "RED");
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
		final ItemStack itemstack = new ItemStack(BlockList.collar_block);
		if (name != null) {
			itemstack.func_200302_a(new StringTextComponent(name));
		}
		return itemstack;
	}
}
