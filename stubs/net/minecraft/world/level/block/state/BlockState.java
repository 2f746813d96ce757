// Stand-in for Minecraft's BlockState (the game is not available here): only what this mod and the host use.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    /** getBlock */
    public Block m_60734_() {
        return owner;
    }

    /** isAir */
    public boolean m_60795_() {
        return owner == Blocks.f_50016_;
    }

    /** getSignal: the block's weak power towards the querying side */
    public int m_60746_(BlockGetter level, BlockPos pos, Direction direction) {
        return owner.m_6378_(this, level, pos, direction);
    }

    /** rotate */
    public BlockState m_60717_(Rotation rotation) {
        return owner.m_6843_(this, rotation);
    }
}
