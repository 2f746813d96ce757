// Stand-in for Minecraft's ResourceKey (the game is not available here): the name of a registry.
package net.minecraft.resources;

public final class ResourceKey<T> {
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) {
        this.location = location;
    }

    /** createRegistryKey */
    public static <T> ResourceKey<net.minecraft.core.Registry<T>> m_135788_(ResourceLocation location) {
        return new ResourceKey<>(location);
    }

    /** location */
    public ResourceLocation m_135782_() {
        return location;
    }
}
