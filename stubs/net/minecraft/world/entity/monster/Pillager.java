// Stand-in for Minecraft's Pillager (the game is not available here): only what this mod overrides.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Pillager extends AbstractIllager {
    public Pillager(EntityType<? extends Pillager> type, Level level) {
        super(type, level);
    }

    /** applyRaidBuffs: a raid gives the pillager its crossbow */
    public void m_7895_(int wave, boolean unused) {
    }

    /** getCelebrateSound */
    public SoundEvent m_7930_() {
        return null;
    }
}
