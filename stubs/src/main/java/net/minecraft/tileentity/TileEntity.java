// Stand-in for Minecraft 1.16.5 (the host): the data a block keeps at its position.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    private final TileEntityType<?> type;
    private World world;
    private BlockPos pos = new BlockPos(0, 0, 0);

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public void setWorldAndPos(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public World func_145831_w() {
        return world;
    }

    public BlockPos func_174877_v() {
        return pos;
    }

    /** write: the type's registry name and the position; a tile of an unregistered type cannot be written. */
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        ResourceLocation id = type == null ? null : type.getRegistryName();
        if (id == null) {
            throw new IllegalStateException("Cannot write " + getClass().getName() + ": its tile entity type is not registered");
        }
        nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("x", pos.func_177958_n());
        nbt.func_74768_a("y", pos.func_177956_o());
        nbt.func_74768_a("z", pos.func_177952_p());
        return nbt;
    }

    /** read: the base takes back the position that func_189515_b wrote. */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        pos = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    /** getUpdateTag: the data sent to clients. */
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }
}
