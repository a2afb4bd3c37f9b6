// Stand-in for Minecraft 1.16.5 (the host): a box within one block, in block units.
package net.minecraft.util.math.shapes;

public class VoxelShape {
    private final double[] bounds;

    public VoxelShape(double... bounds) {
        this.bounds = bounds;
    }
}
