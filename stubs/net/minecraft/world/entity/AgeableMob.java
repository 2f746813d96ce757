// Stand-in for Minecraft's AgeableMob (the game is not available here): a mob that grows up. A negative age is
// a baby's; it counts towards 0 each tick, and a positive age (after breeding) counts down to 0.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring */
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);

    /** getAge */
    public int m_146764_() {
        return age;
    }

    /** setAge */
    public void m_146762_(int age) {
        this.age = age;
    }

    @Override
    public boolean m_6162_() {
        return age < 0;
    }

    @Override
    public void m_6863_(boolean baby) {
        m_146762_(baby ? -24000 : 0);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_6084_() && !f_19853_.f_46443_) {
            if (age < 0) {
                age++;
            } else if (age > 0) {
                age--;
            }
        }
    }
}
