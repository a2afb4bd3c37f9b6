// Stand-in for Minecraft 1.16.5 (the host): a mob that can have an attack target.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    private LivingEntity attackTarget;

    public MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
    }

    public void func_70624_b(@Nullable LivingEntity target) {
        attackTarget = target;
    }
}
