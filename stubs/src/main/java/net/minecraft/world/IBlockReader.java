// Stand-in for Minecraft 1.16.5 (the host): what blocks can be read from.
package net.minecraft.world;

public interface IBlockReader {
}
