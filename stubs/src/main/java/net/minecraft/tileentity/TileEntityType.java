// Stand-in for Minecraft 1.16.5 (the host): a registered kind of tile entity.
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;
    private final Set<Block> validBlocks;

    private TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    /** create: a new tile entity of this type. */
    public T func_200968_a() {
        return factory.get();
    }

    public boolean isValidBlock(Block block) {
        return validBlocks.contains(block);
    }

    public static final class Builder<T extends TileEntity> {
        private final TileEntityType<T> type;

        private Builder(TileEntityType<T> type) {
            this.type = type;
        }

        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(new TileEntityType<>(factory, new HashSet<>(Arrays.asList(validBlocks))));
        }

        /** build: the data fixer type is not used by the stand-in. */
        public TileEntityType<T> func_206865_a(Object dataFixerType) {
            return type;
        }
    }
}
