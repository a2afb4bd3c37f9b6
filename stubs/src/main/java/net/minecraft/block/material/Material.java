// Stand-in for Minecraft 1.16.5 (the host): what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151580_n = new Material("wool");
    private final String name;

    public Material(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
