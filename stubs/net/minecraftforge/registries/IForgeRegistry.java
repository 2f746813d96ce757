// Stand-in for Forge's IForgeRegistry (Forge is not available here): only what this mod and the host use.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Collection<V> getValues();

    void register(ResourceLocation key, V value);
}
