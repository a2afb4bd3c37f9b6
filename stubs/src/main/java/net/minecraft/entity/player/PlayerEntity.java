// Stand-in for Minecraft 1.16.5 (the host): a player, with what it holds and whether it is in creative mode.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    private final Map<Hand, ItemStack> heldItems = new EnumMap<>(Hand.class);
    private boolean creative;

    public PlayerEntity(World world) {
        super(EntityType.PLAYER, world);
    }

    /**
     * A stored flag here; the game's PlayerEntity declares isCreative abstract, answered from the
     * game mode.
     */
    public boolean func_184812_l_() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public ItemStack func_184586_b(Hand hand) {
        return heldItems.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setHeldItem(Hand hand, ItemStack stack) {
        heldItems.put(hand, stack);
    }
}
