/*
 * Turns certain pet deaths into dropped items. Each LivingDeathEvent handler checks the dying
 * entity's class and one gating call, then packs data read from the entity into a CompoundNBT. It
 * puts that tag on a new ItemStack of a BlockList block and spawns the stack as an ItemEntity
 * where the entity died. The four death handlers receive the same event independently, share no
 * state, and skip any entity that fails their instanceof test. A fifth handler watches player
 * interactions with a parrot and spends one held item per accepted use.
 */
package com.talveto.petrevive;

import com.talveto.petrevive.lists.BlockList;

import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.passive.horse.DonkeyEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.MuleEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventHandler {

    /**
     * Acts only for a CatEntity whose func_70909_n() is true; any other entity passes through
     * untouched. The values stored under CatName, CatCollarColor and CatType travel with the
     * dropped cat_collar_block stack.
     */
    @SubscribeEvent
    public void kittyKill(LivingDeathEvent event ) {

        if (event.getEntity() instanceof CatEntity) {
            CatEntity cat = (CatEntity) event.getEntity();
            if (cat.func_70909_n()) {
                World worldIn = cat.field_70170_p;
                // Concatenating with a string converts the func_213413_ef() result to its text
                // form, so it can be stored as a string entry under CatType.
                String variant = ""+cat.func_213413_ef();
                ItemStack stack = new ItemStack(BlockList.cat_collar_block);

                CompoundNBT compoundnbt = new CompoundNBT();

                // CatName is written only when func_200201_e() returns non-null, so unlike the
                // wolf handler there is no fallback and the tag may lack that key.
                if (cat.func_200201_e() != null) {
                    compoundnbt.func_74778_a("CatName", cat.func_200201_e().getString());
                }
                // The toString() form of func_213414_ei() is what gets stored, so anything reading
                // CatCollarColor gets that text rather than the original object.
                String color = cat.func_213414_ei().toString();
                compoundnbt.func_74778_a("CatCollarColor", color);
                compoundnbt.func_74778_a("CatType", variant);
                // The tag is attached before the stack is handed to the ItemEntity, so the spawned
                // drop already holds it.
                stack.func_77982_d(compoundnbt);


                ItemEntity itementity = new ItemEntity(worldIn, cat.func_226277_ct_(), cat.func_226278_cu_(), cat.func_226281_cx_(), stack);
                itementity.func_174869_p();
                // Only this call puts the drop into the dead cat's world; without it the
                // ItemEntity would be built and discarded.
                worldIn.func_217376_c(itementity);
            }
        }
    }

    /**
     * Same flow as the cat handler for a WolfEntity, building a collar_block stack with DogName
     * and CollarColor entries.
     */
    @SubscribeEvent
    public void doggyDeath(LivingDeathEvent event) {

        if (event.getEntity() instanceof WolfEntity) {
            WolfEntity wolf = (WolfEntity) event.getEntity();
            if (wolf.func_70909_n()) {
                World worldIn = wolf.field_70170_p;
                ItemStack stack = new ItemStack(BlockList.collar_block);

                CompoundNBT compoundnbt = new CompoundNBT();
                if (wolf.func_200201_e() != null) {
                    compoundnbt.func_74778_a("DogName", wolf.func_200201_e().getString());
                }else{
                    compoundnbt.func_74778_a("DogName", "Wolf");
                }
                String color = wolf.func_175546_cu().toString();
                compoundnbt.func_74778_a("CollarColor", color);
                stack.func_77982_d(compoundnbt);



                ItemEntity itementity = new ItemEntity(worldIn, wolf.func_226277_ct_(), wolf.func_226278_cu_(), wolf.func_226281_cx_(), stack);
                itementity.func_174869_p();
                worldIn.func_217376_c(itementity);
            }
        }
    }

    /**
     * Same flow for a ParrotEntity, producing a feather_block stack. FeatherColor holds the string
     * form of func_191998_ds(), and ParrotName appears only when func_200201_e() is non-null.
     */
    @SubscribeEvent
    public void parrotPerish(LivingDeathEvent event) {

        if (event.getEntity() instanceof ParrotEntity) {
            ParrotEntity parrot = (ParrotEntity) event.getEntity();
            if (parrot.func_70909_n()) {
                World worldIn = parrot.field_70170_p;
                String variant = "" + parrot.func_191998_ds();
                ItemStack stack = new ItemStack(BlockList.feather_block);

                CompoundNBT compoundnbt = new CompoundNBT();
                if (parrot.func_200201_e() != null) {
                    compoundnbt.func_74778_a("ParrotName", parrot.func_200201_e().getString());

                }

                compoundnbt.func_74778_a("FeatherColor", variant);
                stack.func_77982_d(compoundnbt);


                ItemEntity itementity = new ItemEntity(worldIn, parrot.func_226277_ct_(), parrot.func_226278_cu_(), parrot.func_226281_cx_(), stack);
                itementity.func_174869_p();
                worldIn.func_217376_c(itementity);
            }
        }
    }
    /**
     * Covers every AbstractHorseEntity subclass, but gates on func_110248_bS() instead of
     * func_70909_n() and drops a horse_skull_block stack.
     */
    @SubscribeEvent
    public void horseHomicide(LivingDeathEvent event) {

        if (event.getEntity() instanceof AbstractHorseEntity) {
            AbstractHorseEntity horse = (AbstractHorseEntity) event.getEntity();
            if (horse.func_110248_bS()) {
                World worldIn = horse.field_70170_p;
                AttributeModifierManager attributes = horse.func_233645_dx_();
                ItemStack stack = new ItemStack(BlockList.horse_skull_block);

                CompoundNBT compoundnbt = new CompoundNBT();
                // func_213281_b receives the still-empty compound before the named entries are
                // written, so its output and the HorseName, Type and attribute entries end up in
                // one tag.
                horse.func_213281_b(compoundnbt);
                if (horse.func_200201_e() != null) {
                    compoundnbt.func_74778_a("HorseName", horse.func_200201_e().getString());
                }
                // instanceof also matches subclasses, so a subclass of one of these six types gets
                // that type's label; for example, a LlamaEntity subclass is tagged "Llama".
                if (horse instanceof HorseEntity){
                    compoundnbt.func_74778_a("Type", "Horse");
                }else if (horse instanceof DonkeyEntity){
                    compoundnbt.func_74778_a("Type", "Donkey");
                }else if (horse instanceof MuleEntity){
                    compoundnbt.func_74778_a("Type", "Mule");
                }else if (horse instanceof LlamaEntity){
                    compoundnbt.func_74778_a("Type", "Llama");
                }else if (horse instanceof SkeletonHorseEntity){
                    compoundnbt.func_74778_a("Type", "Skeleton");
                }else if (horse instanceof ZombieHorseEntity){
                    compoundnbt.func_74778_a("Type", "Zombie");
                }else{
                    // Any other AbstractHorseEntity subclass leaves the handler here, so no item
                    // is dropped for it.
                    return;
                }
                // Three values from the attribute manager, looked up by Attributes fields, are
                // stored under HorseHealth, HorseMoveSpeed and HorseJump.
                compoundnbt.func_74780_a("HorseHealth", attributes.func_233795_c_(Attributes.field_233818_a_));
                compoundnbt.func_74780_a("HorseMoveSpeed", attributes.func_233795_c_(Attributes.field_233821_d_));
                compoundnbt.func_74780_a("HorseJump", attributes.func_233795_c_(Attributes.field_233830_m_));

                stack.func_77982_d(compoundnbt);


                ItemEntity itementity = new ItemEntity(worldIn, horse.func_226277_ct_(), horse.func_226278_cu_(), horse.func_226281_cx_(), stack);
                itementity.func_174869_p();
                worldIn.func_217376_c(itementity);
            }
        }
    }

    /**
     * Reacts when a player interacts with a specific entity, but acts only when the item in the
     * interacting hand is Items.field_151014_N and the target is a ParrotEntity.
     */
    @SubscribeEvent
    public void parrotFeed(PlayerInteractEvent.EntityInteractSpecific event) {

        // The && evaluates the held-item test first, and the cast on the next line is reached only
        // after the instanceof check succeeds.
        if (event.getPlayer().func_184586_b(event.getHand()).func_77973_b().getItem() == Items.field_151014_N && event.getTarget() instanceof ParrotEntity)
        {
            ParrotEntity parrot = (ParrotEntity)event.getTarget();
            // Nothing is spent unless func_70909_n() holds and func_110143_aJ() is below
            // func_110138_aP(), so a parrot already at that limit leaves the stack untouched.
            if (parrot.func_70909_n() && parrot.func_110143_aJ() < parrot.func_110138_aP())
            {
                ItemStack itemstack = event.getPlayer().func_184586_b(event.getHand());
                // When func_184812_l_() is true for the player, the stack is not reduced;
                // otherwise exactly one item is removed per accepted interaction.
                if (!event.getPlayer().func_184812_l_())
                {
                    itemstack.func_190918_g(1);
                }
                parrot.func_70691_i(1.0F);
                // This is checked again after func_70691_i(1.0F), so func_146082_f runs on the
                // interaction that brings func_110143_aJ() up to func_110138_aP() or beyond.
                if(parrot.func_110143_aJ() >= parrot.func_110138_aP()) {
                    parrot.func_146082_f(event.getPlayer());
                }
            }
        }
    }

}
