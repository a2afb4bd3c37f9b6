/*
 * Builds a single tooltip line for a horse skull item stack. It joins an optional owner prefix
 * from HorseName with a skull label picked from Type, the keys that HorseSkullTileEntity.saveToNbt
 * writes.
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

public class HorseSkullItem extends BlockItem {
	
	public HorseSkullItem(final Block blockIn, final Item.Properties builder) {
		super(blockIn, builder);
	}

	@Override
	public void func_77624_a(ItemStack stack, final World playerIn, final List<ITextComponent> tooltip, final ITooltipFlag advanced) {
		if (stack.func_77942_o()) {
			// Starts empty, so any tagged stack adds one line even with neither key: HorseName
			// "Bolt" with Type "Mule" gives "Bolt's Mule Skull", a lone HorseName gives "Bolt's ",
			// and no keys give an empty line.
			String skullname = "";
			if (stack.func_77978_p().func_74781_a("HorseName") != null) {
				skullname += stack.func_77978_p().func_74779_i("HorseName") + "'s ";
			}
			if (stack.func_77978_p().func_74781_a("Type") != null) {
				final String horsetype = stack.func_77978_p().func_74779_i("Type");
				switch (horsetype) {
				case "Donkey":
					skullname += "Donkey Skull";
					break;
				case "Mule":
					skullname += "Mule Skull";
					break;
				case "Skeleton":
					skullname += "Dry Horse Skull";
					break;
				case "Zombie":
					skullname += "Rotten Horse Skull";
					break;
				case "Llama":
					skullname += "Misshapened Llama Skull";
					break;
				default:
					skullname += "Horse Skull";
					break;
				}
			}
			tooltip.add(new StringTextComponent(skullname));
		}
	}

}
