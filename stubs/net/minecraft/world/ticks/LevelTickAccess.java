// Stand-in for Minecraft's LevelTickAccess (the game is not available here): a level's scheduled ticks.
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> {
    /** willTickThisTick: a tick for this position and type is due in the current game tick */
    boolean m_183588_(BlockPos pos, T type);
}
