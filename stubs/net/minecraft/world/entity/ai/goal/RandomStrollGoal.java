// Stand-in for Minecraft's RandomStrollGoal (the game is not available here): it holds its arguments and never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    public final PathfinderMob mob;
    public final double speedModifier;
    public final int interval;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
