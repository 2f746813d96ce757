// Stand-in for Minecraft's EntityType (the game is not available here): only what this mod and the host use.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    /** create: a new entity of this type in the level, not yet added to it */
    public T m_20615_(Level level) {
        return factory == null ? null : factory.m_20721_(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        /** create */
        T m_20721_(EntityType<T> type, Level level);
    }
}
