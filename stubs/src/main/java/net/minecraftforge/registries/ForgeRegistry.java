// Stand-in for Forge 36 (the loader): entries by registry name, each name once.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) {
            ResourceLocation name = value.getRegistryName();
            if (name == null) {
                throw new IllegalArgumentException("Entry " + value + " has no registry name");
            }
            if (entries.putIfAbsent(name, value) != null) {
                throw new IllegalArgumentException("Registry name " + name + " is taken twice");
            }
        }
    }

    @Override
    public V getValue(ResourceLocation name) {
        // An unknown name gives null here, unlike Forge, whose registries with a default entry,
        // such as blocks and items, return that default.
        return entries.get(name);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }
}
