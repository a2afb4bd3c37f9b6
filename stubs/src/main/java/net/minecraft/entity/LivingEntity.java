// Stand-in for Minecraft 1.16.5 (the host): a mob or player, with health, attributes and effects.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeModifierManager attributes = new AttributeModifierManager();
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    private float health;

    public LivingEntity(EntityType<?> type, World world) {
        super(type, world);
        func_110148_a(Attributes.field_233818_a_).func_111128_a(type.getMaxHealth());
        health = func_110138_aP();
    }

    public AttributeModifierManager func_233645_dx_() {
        return attributes;
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return attributes.getAttribute(attribute);
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return (float) attributes.func_233795_c_(Attributes.field_233818_a_);
    }

    /** setHealth, kept between 0 and the max health. */
    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public void func_70691_i(float amount) {
        func_70606_j(health + amount);
    }

    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.getPotion(), effect);
        return true;
    }

    public List<EffectInstance> getActiveEffects() {
        return new ArrayList<>(effects.values());
    }

    /** The host kills the mob: the death is posted on the game's bus and the mob leaves its world. */
    public void die() {
        // Ignores whether a listener cancelled the death and removes the mob at once, unlike the
        // host, which stops on a cancelled death and keeps the body through a short death
        // animation.
        health = 0.0F;
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
        field_70170_p.getEntities().remove(this);
    }
}
