// Stand-in for Minecraft's Villager (the game is not available here).
package net.minecraft.world.entity.npc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AgeableMob {
    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring: villagers breed through their brain, which is not run here */
    @Override
    public Villager m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }
}
