// Stand-in for Minecraft 1.16.5 (the host): a wolf, with its collar colour; a tamed wolf has more health.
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
    }

    public DyeColor func_175546_cu() {
        return collarColor;
    }

    public void func_175547_a(DyeColor color) {
        collarColor = color;
    }
}
