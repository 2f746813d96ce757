// Stand-in for Minecraft's BlockGetter (the game is not available here): reads blocks at positions.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    /** getBlockEntity */
    BlockEntity m_7702_(BlockPos pos);

    /** getBlockState */
    BlockState m_8055_(BlockPos pos);
}
