// Stand-in for Minecraft's ItemSteerable (the game is not available here): a mob steered with an item on a
// stick. No physics: travelling moves nothing here.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public interface ItemSteerable {
    /** boost */
    boolean m_6746_();

    /** travelWithInput */
    void m_7760_(Vec3 travelVector);

    /** getSteeringSpeed */
    float m_6748_();

    /** travel: ridden, the mob goes by its own input */
    default boolean m_20854_(Mob mob, ItemBasedSteering steering, Vec3 travelVector) {
        m_7760_(travelVector);
        return false;
    }
}
