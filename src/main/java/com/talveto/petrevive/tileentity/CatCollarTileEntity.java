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

public class CatCollarTileEntity extends TileEntity {
	
	private String name; //Pet name
	private String color = "RED"; //Color of collar from pet
	private String variant = "0"; //Cat type (0-10)
	
	public CatCollarTileEntity(TileEntityType<?> tileEntityTypeIn) {
		super(tileEntityTypeIn);
	}

	public CatCollarTileEntity() {
		this(EntityList.cat_collar_entity);
	}
	
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		return saveToNbt(compound);
	}
	
	/**
	 * Loads what func_189515_b saved when the chunk is loaded again. saveToNbt leaves out a null
	 * name, so an absent CatName stays null rather than becoming "".
	 */
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		super.func_230337_a_(state, compound);
		loadFromNbt(compound);
		if (compound.func_74781_a("CatName") == null) {
			name = null;
		}
	}
	
	/**
	 * This overwrites all three fields from the same keys the CatCollarItem tooltip reads, so a
	 * key renamed here must be renamed there too.
	 */
	public void loadFromNbt(CompoundNBT compound) { //Load the most basic values from NBT
		name = compound.func_74779_i("CatName");
		color = compound.func_74779_i("CatCollarColor");
		variant = compound.func_74779_i("CatType");
	}
	
	/**
	 * A null name or color is simply left out, but CatType is always written. It is written as "0"
	 * when unset, which the tooltip shows as Tabby.
	 */
	public CompoundNBT saveToNbt(CompoundNBT compound) { //Save most basic values to NBT
		if (name != null) {
			compound.func_74778_a("CatName", name);
		}
		if (color != null) {
			compound.func_74778_a("CatCollarColor", color);
		}
		if (variant != null) {
			compound.func_74778_a("CatType", variant);
		} else {
			compound.func_74778_a("CatType", "0");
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
		final ItemStack itemstack = new ItemStack(BlockList.cat_collar_block);
		if (name != null) {
			itemstack.func_200302_a(new StringTextComponent(name));
		}
		return itemstack;
	}
}
