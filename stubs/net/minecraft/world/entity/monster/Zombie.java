// Stand-in for Minecraft's Zombie (the game is not available here): only what this mod uses.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    private boolean baby;

    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_34328_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0D).m_22268_(Attributes.f_22279_, 0.23F)
                .m_22268_(Attributes.f_22281_, 3.0D).m_22268_(Attributes.f_22284_, 2.0D).m_22266_(Attributes.f_22287_);
    }

    /** isSunSensitive */
    protected boolean m_5884_() {
        return true;
    }

    @Override
    public boolean m_6162_() {
        return baby;
    }

    @Override
    public void m_6863_(boolean baby) {
        // Only the flag is set; Minecraft's Zombie also syncs it and gives a baby its speed bonus.
        this.baby = baby;
    }
}
