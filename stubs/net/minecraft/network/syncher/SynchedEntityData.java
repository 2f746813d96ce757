// Stand-in for Minecraft's SynchedEntityData (the game is not available here): an entity's synced values,
// kept by id. Ids are handed out per class, counting on from the nearest superclass that has any; two
// values defined under one id in the same entity are refused, as in the game.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class SynchedEntityData {
    /** The last id each class uses; the game's own classes start with those their synced values take. */
    private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>(Map.ofEntries(
            Map.entry(Entity.class, 7), Map.entry(LivingEntity.class, 14), Map.entry(Mob.class, 15),
            Map.entry(AgeableMob.class, 16), Map.entry(Player.class, 20), Map.entry(IronGolem.class, 16),
            Map.entry(Creeper.class, 18), Map.entry(Zombie.class, 18), Map.entry(Pillager.class, 17),
            Map.entry(Villager.class, 17)));

    private final Entity entity;
    private final Map<Integer, Object> items = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /** defineId */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int id;
        if (ENTITY_ID_POOL.containsKey(clazz)) {
            id = ENTITY_ID_POOL.get(clazz) + 1;
        } else {
            id = 0;
            for (Class<?> c = clazz.getSuperclass(); c != null && c != Object.class; c = c.getSuperclass()) {
                if (ENTITY_ID_POOL.containsKey(c)) {
                    id = ENTITY_ID_POOL.get(c) + 1;
                    break;
                }
            }
        }
        if (id > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        }
        ENTITY_ID_POOL.put(clazz, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    /** define */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        int id = key.m_135015_();
        if (items.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        items.put(id, value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!items.containsKey(key.m_135015_())) {
            throw new NullPointerException("Unknown data accessor with id " + key.m_135015_());
        }
        return (T) items.get(key.m_135015_());
    }

    /** set: a changed value is reported to the entity */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        Object old = m_135370_(key);
        if (!value.equals(old)) {
            items.put(key.m_135015_(), value);
            entity.m_7350_(key);
        }
    }
}
