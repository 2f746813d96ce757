// Stand-in for Minecraft's Cow (the game is not available here).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cow extends Animal {
    public Cow(EntityType<? extends Cow> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring: a new one of the vanilla type, which this host does not register */
    @Override
    public Cow m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }
}
