// Stand-in for Minecraft 1.16.5 (the host): a parrot, with its variant (0 to 4).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ParrotEntity extends TameableEntity {
    private int variant;

    public ParrotEntity(EntityType<? extends ParrotEntity> type, World world) {
        super(type, world);
    }

    public int func_191998_ds() {
        return Math.max(0, Math.min(variant, 4));
    }

    public void func_191997_m(int variant) {
        this.variant = variant;
    }
}
