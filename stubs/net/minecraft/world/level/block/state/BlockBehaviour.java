// Stand-in for Minecraft's BlockBehaviour (the game is not available here): the block methods this mod
// overrides, with the game's defaults.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** use: what a right click on the block does */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** getRenderShape */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /** tick: a scheduled block tick */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** onPlace */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    /** onRemove */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
    }

    /** neighborChanged */
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    }

    /** getSignal: weak power towards the querying side */
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    /** getDirectSignal: strong power */
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    /** isSignalSource */
    public boolean m_7899_(BlockState state) {
        return false;
    }

    /** rotate */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    /** mirror */
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    public static class Properties {
        private Properties() {
        }

        /** of */
        public static Properties m_60939_(Material material) {
            return new Properties();
        }
    }
}
