// Stand-in for Minecraft 1.16.5 (the host): an animal that a player can tame (cat, wolf, parrot).
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
    private boolean tamed;
    private UUID ownerId;

    public TameableEntity(EntityType<? extends TameableEntity> type, World world) {
        super(type, world);
    }

    public boolean func_70909_n() {
        return tamed;
    }

    public void setTamed(boolean tamed) {
        this.tamed = tamed;
    }

    @Nullable
    public UUID getOwnerId() {
        return ownerId;
    }

    /** setTamedBy: tamed, and owned by that player. */
    public void func_193101_c(PlayerEntity player) {
        setTamed(true);
        ownerId = player.getUniqueID();
    }
}
