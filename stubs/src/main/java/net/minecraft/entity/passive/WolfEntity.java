// Stand-in for Minecraft 1.16.5 (the host): a wolf, with its collar colour; a tamed wolf has 20 health, a wild one 8.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.DyeColor;
import net.minecraft.world.World;

public class WolfEntity extends TameableEntity {
    private DyeColor collarColor = DyeColor.RED;

    public WolfEntity(EntityType<? extends WolfEntity> type, World world) {
        super(type, world);
    }

    @Override
    public void setTamed(boolean tamed) {
        super.setTamed(tamed);
        func_110148_a(Attributes.field_233818_a_).func_111128_a(tamed ? 20.0D : 8.0D);
        func_70606_j(func_110138_aP());
    }

    public DyeColor func_175546_cu() {
        return collarColor;
    }

    public void func_175547_a(DyeColor color) {
        collarColor = color;
    }
}
