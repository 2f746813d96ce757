// Stand-in for Minecraft's BlockEntity (the game is not available here): only what this mod and the host use.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    /** level */
    protected Level f_58857_;
    /** worldPosition */
    protected final BlockPos f_58858_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    /** getType */
    public BlockEntityType<?> m_58903_() {
        return type;
    }

    /** setLevel */
    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    /** getBlockPos */
    public BlockPos m_58899_() {
        return f_58858_;
    }

    /** getBlockState */
    public BlockState m_58900_() {
        return blockState;
    }

    /** setBlockState: the level keeps it in step with the block */
    public void m_155250_(BlockState state) {
        this.blockState = state;
    }
}
