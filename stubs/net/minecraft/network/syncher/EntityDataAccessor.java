// Stand-in for Minecraft's EntityDataAccessor (the game is not available here): the id of a synced value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;
    private final EntityDataSerializer<T> serializer;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    /** getId */
    public int m_135015_() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntityDataAccessor<?> o && o.id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
