// Stand-in for Minecraft 1.16.5 (the host): an item, with its properties.
package net.minecraft.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final ItemGroup group;
    private final int maxStackSize;
    private final boolean immuneToFire;

    public Item(Item.Properties properties) {
        this.group = properties.group;
        this.maxStackSize = properties.maxStackSize;
        this.immuneToFire = properties.immuneToFire;
    }

    public Item getItem() {
        return this;
    }

    public ItemGroup getGroup() {
        return group;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public boolean isImmuneToFire() {
        return immuneToFire;
    }

    /** Whether the item shows the enchantment glint. */
    public boolean hasEffect(ItemStack stack) {
        // Always false here; the game's Item returns whether the stack is enchanted.
        return false;
    }

    /** addInformation: the lines added to tooltip are the item's tooltip. */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public static class Properties {
        private ItemGroup group;
        private int maxStackSize = 64;
        private boolean immuneToFire;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties func_234689_a_() {
            this.immuneToFire = true;
            return this;
        }
    }
}
