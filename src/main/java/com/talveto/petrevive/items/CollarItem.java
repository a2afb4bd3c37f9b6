/*
 * Builds the hover tooltip for a collar item stack from the DogName and CollarColor strings in its
 * NBT tag, the keys that CollarTileEntity.saveToNbt writes. Each line is added only if its key is
 * present, so a tag with just a color shows only "Color: ..." and no name line.
 */
package com.talveto.petrevive.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class CollarItem extends BlockItem {
	
	public CollarItem(final Block blockIn, final Item.Properties builder) {
		super(blockIn, builder);
	}

	@Override
	public void func_77624_a(ItemStack stack, final World playerIn, final List<ITextComponent> tooltip, final ITooltipFlag advanced) {
		// A DogName of Rex gives "Rex's Collar".
		if ((stack.func_77942_o()) && (stack.func_77978_p().func_74781_a("DogName") != null)) {
			final ITextComponent dogname = new StringTextComponent(stack.func_77978_p().func_74779_i("DogName") + "'s Collar");
			tooltip.add(dogname);
		}
		if ((stack.func_77942_o()) && (stack.func_77978_p().func_74781_a("CollarColor") != null)) {
			final ITextComponent collarcolor = new StringTextComponent("Color: " + stack.func_77978_p().func_74779_i("CollarColor"));
			tooltip.add(collarcolor);
		}
	}

}
