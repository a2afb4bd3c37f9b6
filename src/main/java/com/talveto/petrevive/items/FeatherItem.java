/*
 * Builds the hover tooltip for a feather item stack from the ParrotName and FeatherColor strings
 * in its NBT tag, the keys that FeatherTileEntity.saveToNbt writes. The name line and the parrot
 * type line are each added only when their key is present.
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

public class FeatherItem extends BlockItem {
	
	public FeatherItem(final Block blockIn, final Item.Properties builder) {
		super(blockIn, builder);
	}

	@Override
	public void func_77624_a(ItemStack stack, final World playerIn, final List<ITextComponent> tooltip, final ITooltipFlag advanced) {
		if ((stack.func_77942_o()) && (stack.func_77978_p().func_74781_a("ParrotName") != null)) {
			final ITextComponent parrotname = new StringTextComponent(stack.func_77978_p().func_74779_i("ParrotName") + "'s Feather");
			tooltip.add(parrotname);
		}
		if ((stack.func_77942_o()) && (stack.func_77978_p().func_74781_a("FeatherColor") != null)) {
			// Scarlet Macaw covers "0", which saveToNbt writes for a null variant, and any string
			// other than "1" to "4"; so "4" shows "Parrot Type: Cockatiel" and "7" shows "Parrot
			// Type: Scarlet Macaw".
			String parrottype = "Scarlet Macaw";
			switch (stack.func_77978_p().func_74779_i("FeatherColor")) {
				case "1":
					parrottype = "Hyacinth Macaw";
					break;
				case "2":
					parrottype = "Southern Mealy Parrot";
					break;
				case "3":
					parrottype = "Blue-and-Gold Macaw";
					break;
				case "4":
					parrottype = "Cockatiel";
					break;
			}
			final ITextComponent petvariant = new StringTextComponent("Parrot Type: " + parrottype);
			tooltip.add(petvariant);
		}
	}

}
