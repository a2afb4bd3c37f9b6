// Stand-in for Minecraft 1.16.5 (the host): a kind of entity, with the max health its mobs start with.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.DonkeyEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.MuleEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.entity.player.PlayerEntity;

/**
 * Carries a max health for each kind, which the host's entity types don't. There, max health comes
 * from each mob's attributes, and horses roll theirs at random.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<CatEntity> field_220360_g = new EntityType<>("cat", 10.0D);
    public static final EntityType<WolfEntity> field_200724_aC = new EntityType<>("wolf", 8.0D);
    public static final EntityType<ParrotEntity> field_200783_W = new EntityType<>("parrot", 6.0D);
    public static final EntityType<HorseEntity> field_200762_B = new EntityType<>("horse", 15.0D);
    public static final EntityType<DonkeyEntity> field_200798_l = new EntityType<>("donkey", 15.0D);
    public static final EntityType<MuleEntity> field_200779_S = new EntityType<>("mule", 15.0D);
    public static final EntityType<LlamaEntity> field_200769_I = new EntityType<>("llama", 15.0D);
    public static final EntityType<SkeletonHorseEntity> field_200742_ah = new EntityType<>("skeleton_horse", 15.0D);
    public static final EntityType<ZombieHorseEntity> field_200726_aE = new EntityType<>("zombie_horse", 15.0D);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", 0.0D);
    public static final EntityType<PlayerEntity> PLAYER = new EntityType<>("player", 20.0D);

    private final String name;
    private final double maxHealth;

    private EntityType(String name, double maxHealth) {
        this.name = name;
        this.maxHealth = maxHealth;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    @Override
    public String toString() {
        return name;
    }
}
