// Stand-in for Minecraft 1.16.5 (the host): a skeleton horse.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SkeletonHorseEntity extends AbstractHorseEntity {
    public SkeletonHorseEntity(EntityType<? extends SkeletonHorseEntity> type, World world) {
        super(type, world);
    }
}
