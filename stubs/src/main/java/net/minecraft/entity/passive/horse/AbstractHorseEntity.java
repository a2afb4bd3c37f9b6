// Stand-in for Minecraft 1.16.5 (the host): a horse-like mob, tamed on its own terms and saving whether it is tame.
package net.minecraft.entity.passive.horse;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class AbstractHorseEntity extends AnimalEntity {
    private boolean tame;
    private UUID ownerUniqueId;

    public AbstractHorseEntity(EntityType<? extends AbstractHorseEntity> type, World world) {
        super(type, world);
    }

    public boolean func_110248_bS() {
        return tame;
    }

    @Nullable
    public UUID getOwnerUniqueId() {
        return ownerUniqueId;
    }

    /** setTamedBy: tame, and owned by that player. */
    public boolean func_110263_g(PlayerEntity player) {
        tame = true;
        ownerUniqueId = player.getUniqueID();
        return true;
    }

    /** writeAdditional: the mob's own saved data. */
    public void func_213281_b(CompoundNBT compound) {
        compound.putBoolean("Tame", tame);
    }

    /** readAdditional. */
    public void func_70037_a(CompoundNBT compound) {
        tame = compound.getBoolean("Tame");
    }
}
