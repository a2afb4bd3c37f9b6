/*
 * Builds the hover tooltip for a cat collar item stack from string entries in its NBT tag. These
 * are the CatName, CatCollarColor and CatType keys that CatCollarTileEntity.saveToNbt writes. Each
 * of the three checks stands alone, so a tag with only some keys gives only those lines, in name,
 * color, type order.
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

public class CatCollarItem extends BlockItem {
   
	public CatCollarItem(final Block blockIn, final Item.Properties builder) {
		super(blockIn, builder);
	}

	@Override
	public void func_77624_a(ItemStack stack, final World playerIn, final List<ITextComponent> tooltip, final ITooltipFlag advanced) {
		if ((stack.func_77942_o()) && (stack.func_77978_p().func_74781_a("CatName") != null)) {
			final ITextComponent catname = new StringTextComponent(stack.func_77978_p().func_74779_i("CatName") + "'s Cat Collar");
			tooltip.add(catname);
		}
		if ((stack.func_77942_o()) && (stack.func_77978_p().func_74781_a("CatCollarColor") != null)) {
			final ITextComponent collarcolor = new StringTextComponent("Color: " + stack.func_77978_p().func_74779_i("CatCollarColor"));
			tooltip.add(collarcolor);
		}
		if ((stack.func_77942_o()) && (stack.func_77978_p().func_74781_a("CatType") != null)) {
			// Tabby is the fallback for any CatType outside "1" to "10", including "0", which
			// saveToNbt writes for a null variant; for example "3" shows "Cat Type: Siamese" and
			// "11" shows "Cat Type: Tabby".
			String cattype = "Tabby";
			switch (stack.func_77978_p().func_74779_i("CatType")) {
			case "1":
				cattype = "Tuxedo";
				break;
			case "2":
				cattype = "Red";
				break;
			case "3":
				cattype = "Siamese";
				break;
			case "4":
				cattype = "British Shorthair";
				break;
			case "5":
				cattype = "Calico";
				break;
			case "6":
				cattype = "Persian";
				break;
			case "7":
				cattype = "Ragdoll";
				break;
			case "8":
				cattype = "White";
				break;
			case "9":
				cattype = "Jellie";
				break;
			case "10":
				cattype = "Black";
				break;
			}
			
			final ITextComponent catvariant = new StringTextComponent("Cat Type: " + cattype);
			tooltip.add(catvariant);
		}
	}

}
