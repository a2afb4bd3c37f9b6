// Stand-in for Minecraft 1.16.5 (the host): a cat, with its type (0 to 10) and collar colour.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.item.DyeColor;
import net.minecraft.world.World;

public class CatEntity extends TameableEntity {
    private int catType;
    private DyeColor collarColor = DyeColor.RED;

    public CatEntity(EntityType<? extends CatEntity> type, World world) {
        super(type, world);
    }

    public int func_213413_ef() {
        return catType;
    }

    public void func_213422_r(int type) {
        catType = type;
    }

    public DyeColor func_213414_ei() {
        return collarColor;
    }

    public void func_213417_a(DyeColor color) {
        collarColor = color;
    }
}
