// Stand-in for Minecraft 1.16.5 (the host): an animal that can be put in love mode.
package net.minecraft.entity.passive;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AnimalEntity extends MobEntity {
    private int inLove;
    private PlayerEntity loveCause;

    public AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
        super(type, world);
    }

    /** setInLove: in love mode for 30 seconds, caused by that player. */
    public void func_146082_f(@Nullable PlayerEntity player) {
        inLove = 600;
        loveCause = player;
    }

    public boolean isInLove() {
        return inLove > 0;
    }

    @Nullable
    public PlayerEntity getLoveCause() {
        return loveCause;
    }
}
