package net.jallazo.jallazo.entity.custom;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Breeding between any two kinds of CrossBreedAnimal: while the animal is in love it picks another
 * one in love within 8 blocks, and after 60 ticks together the offspring its getBreedOffspring gives
 * (none when that is null) is born as a baby. Both parents then wait 6000 ticks to breed again.
 */
public class CustomBreedGoal extends Goal {
    protected final CrossBreedAnimal animal;
    protected final Level level;
    private final double speedModifier;
    protected CrossBreedAnimal partner;
    private int loveTime;

    public CustomBreedGoal(CrossBreedAnimal pAnimal, double pSpeedModifier) {
        this.animal = pAnimal;
        this.level = pAnimal.f_19853_;
        this.speedModifier = pSpeedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!this.animal.isInLove()) {
            return false;
        }
        this.partner = this.getFreePartner();
        return this.partner != null;
    }

    @Override
    public boolean m_8045_() {
        return this.partner.m_6084_() && this.partner.isInLove() && this.animal.isInLove() && this.loveTime < 60;
    }

    @Override
    public void m_8041_() {
        this.partner = null;
        this.loveTime = 0;
    }

    @Override
    public void m_8037_() {
        ++this.loveTime;
        if (this.loveTime >= 60) {
            this.breed();
        }
    }

    private CrossBreedAnimal getFreePartner() {
        List<CrossBreedAnimal> list = this.level.m_45976_(CrossBreedAnimal.class, AABB.m_165882_(this.animal.m_20182_(), 16.0D, 16.0D, 16.0D));
        for (CrossBreedAnimal other : list) {
            if (other != this.animal && other.isInLove()) {
                return other;
            }
        }
        return null;
    }

    protected void breed() {
        AgeableMob offspring = this.animal.m_142606_((ServerLevel) this.level, this.partner);
        this.animal.m_146762_(6000);
        this.partner.m_146762_(6000);
        this.animal.resetLove();
        this.partner.resetLove();
        if (offspring != null) {
            offspring.m_6863_(true);
            offspring.m_7678_(this.animal.m_20185_(), this.animal.m_20186_(), this.animal.m_20189_(), 0.0F, 0.0F);
            this.level.m_7967_(offspring);
        }
    }
}
