// Stand-in for Minecraft's ItemBasedSteering (the game is not available here): the saddle and the boost of a
// steerable mob, kept in its synced data and saved with it.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;

public class ItemBasedSteering {
    private final SynchedEntityData entityData;
    private final EntityDataAccessor<Integer> boostTimeAccessor;
    private final EntityDataAccessor<Boolean> hasSaddleAccessor;
    private boolean boosting;
    private int boostTime;

    public ItemBasedSteering(SynchedEntityData entityData, EntityDataAccessor<Integer> boostTimeAccessor, EntityDataAccessor<Boolean> hasSaddleAccessor) {
        this.entityData = entityData;
        this.boostTimeAccessor = boostTimeAccessor;
        this.hasSaddleAccessor = hasSaddleAccessor;
    }

    /** onSynced: a new boost began */
    public void m_20844_() {
        boosting = true;
        boostTime = 0;
    }

    /** boost: starts a boost unless one runs */
    public boolean m_217032_(RandomSource random) {
        if (boosting) {
            return false;
        }
        boosting = true;
        boostTime = 0;
        entityData.m_135381_(boostTimeAccessor, random.m_188503_(841) + 140);
        return true;
    }

    /** addAdditionalSaveData */
    public void m_20847_(CompoundTag tag) {
        tag.m_128379_("Saddle", m_20851_());
    }

    /** readAdditionalSaveData */
    public void m_20852_(CompoundTag tag) {
        m_20849_(tag.m_128471_("Saddle"));
    }

    /** setSaddle */
    public void m_20849_(boolean saddled) {
        entityData.m_135381_(hasSaddleAccessor, saddled);
    }

    /** hasSaddle */
    public boolean m_20851_() {
        return entityData.m_135370_(hasSaddleAccessor);
    }
}
