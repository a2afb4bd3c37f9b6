// Stand-in for Minecraft 1.16.5 (the host): a zombie horse.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ZombieHorseEntity extends AbstractHorseEntity {
    public ZombieHorseEntity(EntityType<? extends ZombieHorseEntity> type, World world) {
        super(type, world);
    }
}
