// Stand-in for Minecraft 1.16.5 (the host): a named value handed to loot code.
package net.minecraft.loot;

public class LootParameter<T> {
    private final String name;

    public LootParameter(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
