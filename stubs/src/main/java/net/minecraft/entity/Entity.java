// Stand-in for Minecraft 1.16.5 (the host): anything that stands in a world at a position.
package net.minecraft.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    /** The world the entity is in. */
    public World field_70170_p;
    private final EntityType<?> type;
    private final UUID uniqueId = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private ITextComponent customName;
    private boolean invulnerable;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public EntityType<?> getType() {
        return type;
    }

    public UUID getUniqueID() {
        return uniqueId;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    /**
     * Only stores the coordinates, while the host's version also moves the entity's bounding box.
     */
    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Nullable
    public ITextComponent func_200201_e() {
        return customName;
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        customName = name;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void func_184224_h(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }
}
