// Stand-in for Minecraft's TemptGoal (the game is not available here): it holds its arguments and never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public final PathfinderMob mob;
    public final double speedModifier;
    public final Ingredient items;
    public final boolean canScare;

    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        this.canScare = canScare;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
