// Stand-in for Minecraft 1.16.5 (the host): a world of blocks, tile entities and entities; no renderer, no sound device, no save files.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;

public class World implements IBlockReader {
    /** isRemote: true on the client side. */
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Nullable
    public BlockState getBlockState(BlockPos pos) {
        return blocks.get(pos);
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /** The entities in the world, in the order they joined it. */
    public List<Entity> getEntities() {
        return entities;
    }

    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    /** destroyBlock: with drop, the block's drops are spawned first; then the block and its tile entity go. */
    public boolean func_175655_b(BlockPos pos, boolean drop) {
        BlockState state = blocks.get(pos);
        if (state == null) {
            return false;
        }
        if (drop) {
            LootContext.Builder loot = new LootContext.Builder().withParameter(LootParameters.field_216288_h, tileEntities.get(pos));
            for (ItemStack stack : state.func_177230_c().func_220076_a(state, loot)) {
                func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
            }
        }
        blocks.remove(pos);
        tileEntities.remove(pos);
        return true;
    }

    public void func_195594_a(BasicParticleType particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        System.out.println("[particle] " + particle + " at " + x + ", " + y + ", " + z);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        System.out.println("[sound] " + sound + " (" + category + ") at " + x + ", " + y + ", " + z);
    }

    /** The host places the block of the held block item at pos, as a player's right-click does. */
    public void placeBlock(BlockPos pos, LivingEntity placer, ItemStack stack) {
        BlockState state = ((BlockItem) stack.func_77973_b()).getBlock().func_176223_P();
        Block block = state.func_177230_c();
        blocks.put(pos, state);
        if (block.hasTileEntity(state)) {
            TileEntity tileEntity = block.createTileEntity(state, this);
            tileEntity.setWorldAndPos(this, pos);
            tileEntities.put(pos, tileEntity);
        }
        block.func_180633_a(this, pos, state, placer, stack);
    }

    /** The host saves each tile entity and loads it back into a new one, as when its chunk is saved and loaded again. */
    public void reload() {
        for (Map.Entry<BlockPos, TileEntity> entry : tileEntities.entrySet()) {
            CompoundNBT saved = entry.getValue().func_189515_b(new CompoundNBT());
            BlockState state = blocks.get(entry.getKey());
            TileEntity loaded = state.func_177230_c().createTileEntity(state, this);
            loaded.func_230337_a_(state, saved);
            loaded.setWorldAndPos(this, loaded.func_174877_v());
            entry.setValue(loaded);
        }
    }

    /** The host breaks the block at pos for a player: drops come only outside creative mode. */
    public void breakBlock(BlockPos pos, PlayerEntity player) {
        BlockState state = blocks.get(pos);
        state.func_177230_c().func_176208_a(this, pos, state, player);
        func_175655_b(pos, !player.func_184812_l_());
    }

    /** The host passes a player's right-click on the block at pos to the block. */
    public ActionResultType useBlock(BlockPos pos, PlayerEntity player, Hand hand) {
        BlockState state = blocks.get(pos);
        return state.func_177230_c().func_225533_a_(state, this, pos, player, hand, new BlockRayTraceResult(pos));
    }
}
