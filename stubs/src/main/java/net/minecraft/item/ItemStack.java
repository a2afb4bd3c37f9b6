// Stand-in for Minecraft 1.16.5 (the host): a stack of items, with its tag.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(Block block) {
        this(block.asItem(), 1);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** getItem: air once the stack is used up. */
    public Item func_77973_b() {
        return count > 0 ? item : Items.AIR;
    }

    public int getCount() {
        return count;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public void func_77982_d(@Nullable CompoundNBT nbt) {
        tag = nbt;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    /** setDisplayName: as in the game, the name goes into the stack's tag, under "display". */
    public ItemStack func_200302_a(@Nullable ITextComponent name) {
        CompoundNBT display = new CompoundNBT();
        if (name != null) {
            display.func_74778_a("Name", name.getString());
        }
        if (tag == null) {
            tag = new CompoundNBT();
        }
        tag.putCompound("display", display);
        return this;
    }

    /** The host's tooltip: the lines that the item adds. */
    public List<ITextComponent> getTooltip(@Nullable World world) {
        List<ITextComponent> tooltip = new ArrayList<>();
        func_77973_b().func_77624_a(this, world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        return tooltip;
    }
}
