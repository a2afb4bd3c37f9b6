// Stand-in for Minecraft 1.16.5 (the host): an item that always glints.
package net.minecraft.item;

public class SimpleFoiledItem extends Item {
    public SimpleFoiledItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasEffect(ItemStack stack) {
        return true;
    }
}
