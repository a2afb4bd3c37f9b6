// Stand-in for Minecraft 1.16.5 (the host): a llama, saving its colour as Variant.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/**
 * Extends AbstractHorseEntity directly here, while the game's llama extends
 * AbstractChestedHorseEntity.
 */
public class LlamaEntity extends AbstractHorseEntity {
    private int variant;

    public LlamaEntity(EntityType<? extends LlamaEntity> type, World world) {
        super(type, world);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("Variant", variant);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        variant = compound.func_74762_e("Variant");
    }
}
