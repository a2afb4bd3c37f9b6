/*
 * Runs the mod end to end on the console. It loads PetRevive and prints the registry sizes. Then
 * round takes four pets in turn: it kills each one, captures the keepsake it drops, places that as
 * a block and clicks it with the pet's golden food, printing the states through describe. Every
 * round shares one World and one player, so revived pets stay in the world's entity list, and
 * round depends on that list's order and size. A last part feeds a hurt parrot through the Forge
 * event bus rather than a block.
 */
package example;

import com.talveto.petrevive.PetRevive;
import com.talveto.petrevive.lists.ItemList;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the game's part: loads the mod, lets four pets die and come back, and feeds a hurt parrot. */
public class Example {
    /**
     * Shared by every round and by the feeding part, and never cleared, so each revived pet stays
     * in its entity list for the rest of the run.
     */
    private static final World WORLD = new World(false);
    private static final PlayerEntity STEVE = new PlayerEntity(WORLD);

    public static void main(String[] args) throws Exception {
        // Must come first: the ItemList foods used below only exist once the mod is loaded, and
        // the printed counts read the registries that loading fills.
        ModLoader.load(PetRevive.class);
        System.out.println("Loaded petrevive: " + ForgeRegistries.ITEMS.getValues().size() + " items, "
                + ForgeRegistries.BLOCKS.getValues().size() + " blocks, " + ForgeRegistries.TILE_ENTITIES.getValues().size() + " tile entity types");

        // The type 3 and the blue collar set here come back later in the round, in the keepsake's
        // tag and in its tooltip.
        CatEntity cat = new CatEntity(EntityType.field_220360_g, WORLD);
        cat.func_213422_r(3);
        cat.func_213417_a(DyeColor.BLUE);
        round(cat, "Tom", ItemList.golden_fish);

        WolfEntity wolf = new WolfEntity(EntityType.field_200724_aC, WORLD);
        wolf.func_175547_a(DyeColor.LIME);
        round(wolf, "Rex", ItemList.golden_bone_enchanted);

        ParrotEntity parrot = new ParrotEntity(EntityType.field_200783_W, WORLD);
        parrot.func_191997_m(3);
        round(parrot, "Kiwi", ItemList.golden_seeds);

        HorseEntity horse = new HorseEntity(EntityType.field_200762_B, WORLD);
        horse.setVariant(5);
        // These base values are what the skull stores (HorseSkullTest shows HorseHealth 22.0,
        // HorseMoveSpeed 0.3, HorseJump 0.8), and describe reads speed and jump back after the
        // revive.
        horse.func_110148_a(Attributes.field_233818_a_).func_111128_a(22.0D);
        horse.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.3D);
        horse.func_110148_a(Attributes.field_233830_m_).func_111128_a(0.8D);
        horse.func_70606_j(22.0F);
        round(horse, "Bo", ItemList.golden_wheat_enchanted);

        // This parrot is tamed and named but never added to WORLD, so the rounds' entity list is
        // untouched; it is reached only through the posted events.
        ParrotEntity hurt = new ParrotEntity(EntityType.field_200783_W, WORLD);
        hurt.func_193101_c(STEVE);
        hurt.func_200203_b(new StringTextComponent("Pip"));
        hurt.func_70606_j(3.0F);
        System.out.println();
        // Five seeds cover the three feeds. ParrotTest shows one feed taking health 3 to 4 for one
        // seed, and enough feeds reaching the full 6.0 with the parrot in love, so these lines
        // trace that rise.
        STEVE.setHeldItem(Hand.MAIN_HAND, new ItemStack(Items.field_151014_N, 5));
        System.out.println(describe(hurt) + "; Steve feeds it wheat seeds three times");
        for (int i = 0; i < 3; i++) {
            // The healing and any seed use come from how this event is handled, not from a direct
            // call here; the count printed next is read back from the held stack.
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(STEVE, Hand.MAIN_HAND, hurt));
            System.out.println("  health " + hurt.func_110143_aJ() + " of " + hurt.func_110138_aP() + ", in love: " + hurt.isInLove()
                    + ", seeds left: " + STEVE.func_184586_b(Hand.MAIN_HAND).getCount());
        }
    }

    /** A tamed, named pet dies; Steve places its keepsake and right-clicks it with the food. */
    private static void round(LivingEntity pet, String name, Item food) {
        // Horses are tamed through another method than cats, wolves and parrots, so pet must be a
        // TameableEntity or an AbstractHorseEntity, or the cast throws.
        if (pet instanceof TameableEntity) {
            ((TameableEntity) pet).func_193101_c(STEVE);
        } else {
            ((AbstractHorseEntity) pet).func_110263_g(STEVE);
        }
        // A name set before death is what puts the name into the keepsake's tag and tooltip.
        pet.func_200203_b(new StringTextComponent(name));
        WORLD.func_217376_c(pet);
        System.out.println();
        System.out.println(describe(pet) + " dies");
        // Death takes the pet out of WORLD and leaves the keepsake drop, so the next line can cast
        // the last entity to ItemEntity; an untamed pet drops nothing and that cast would fail.
        pet.die();

        ItemEntity drop = (ItemEntity) last(WORLD.getEntities());
        // Removing the drop leaves the keepsake only as the block placed below, and keeps it out
        // of the count used for pos.
        WORLD.getEntities().remove(drop);
        ItemStack keepsake = drop.getItem();
        List<String> tooltip = keepsake.getTooltip(WORLD).stream().map(ITextComponent::getString).collect(Collectors.toList());
        System.out.println("  it leaves " + keepsake.func_77973_b().getRegistryName() + " " + keepsake.func_77978_p());
        System.out.println("  tooltip: " + String.join(" | ", tooltip));

        // x is the number of entities left, which equals the number of pets revived so far: 0 for
        // the cat, 1 for the wolf, 2 for the parrot, 3 for the horse, so each block gets its own
        // spot.
        BlockPos pos = new BlockPos(WORLD.getEntities().size(), 64, 0);
        WORLD.placeBlock(pos, STEVE, keepsake);
        STEVE.setHeldItem(Hand.MAIN_HAND, new ItemStack(food, 2));
        System.out.println("  Steve places it at " + pos + " and right-clicks it with " + food.getRegistryName());
        // Two of the food are held and, per the tests, one is used outside creative; the next line
        // takes the last entity as the revived pet.
        WORLD.useBlock(pos, STEVE, Hand.MAIN_HAND);
        System.out.println("  back: " + describe((LivingEntity) last(WORLD.getEntities())));
    }

    /**
     * The list must not be empty; on an empty list get(-1) throws IndexOutOfBoundsException.
     */
    private static Entity last(List<Entity> entities) {
        return entities.get(entities.size() - 1);
    }

    /**
     * Builds one line: type and name, then details for the species, chosen by instanceof, then
     * health, owner and any active effects.
     */
    private static String describe(LivingEntity pet) {
        StringBuilder text = new StringBuilder(pet.getType() + " " + (pet.func_200201_e() == null ? "(unnamed)" : pet.func_200201_e().getString()));
        if (pet instanceof CatEntity) {
            text.append(", type ").append(((CatEntity) pet).func_213413_ef()).append(", ").append(((CatEntity) pet).func_213414_ei()).append(" collar");
        } else if (pet instanceof WolfEntity) {
            text.append(", ").append(((WolfEntity) pet).func_175546_cu()).append(" collar");
        } else if (pet instanceof ParrotEntity) {
            text.append(", variant ").append(((ParrotEntity) pet).func_191998_ds());
        } else if (pet instanceof HorseEntity) {
            text.append(", variant ").append(((HorseEntity) pet).getVariant())
                    .append(", speed ").append(pet.func_233645_dx_().func_233795_c_(Attributes.field_233821_d_))
                    .append(", jump ").append(pet.func_233645_dx_().func_233795_c_(Attributes.field_233830_m_));
        }
        UUID owner = pet instanceof TameableEntity ? ((TameableEntity) pet).getOwnerId() : ((AbstractHorseEntity) pet).getOwnerUniqueId();
        text.append(", health ").append(pet.func_110143_aJ()).append(" of ").append(pet.func_110138_aP())
                .append(", owner ").append(STEVE.getUniqueID().equals(owner) ? "Steve" : owner);
        // Per the tests, only enchanted food gives effects, so here only the wolf and horse rounds
        // print this part.
        if (!pet.getActiveEffects().isEmpty()) {
            text.append(", effects ").append(pet.getActiveEffects());
        }
        return text.toString();
    }
}
