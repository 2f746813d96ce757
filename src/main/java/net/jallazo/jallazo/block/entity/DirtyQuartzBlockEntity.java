package net.jallazo.jallazo.block.entity;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.block.custom.DirtyQuartzBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the dirty quartz block. It counts the steps taken on the block and raises the
 * block's DIRTINESS by one for each, up to 5.
 */
public class DirtyQuartzBlockEntity extends AnimatedBlockEntity {
    /**
     * 0 or 1, picked once per block entity. The renderer uses the _alt textures for 1.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);
    public int n_times_stepped = 0;

    public DirtyQuartzBlockEntity(BlockPos pPos, BlockState pState) {
        super(ModBlockEntities.DIRTY_QUARTZ_BE.get(), pPos, pState);
    }

    public void update_times_stepped(BlockPos pos, BlockState state) {
        this.n_times_stepped++;
        int dirtiness = state.m_61143_(DirtyQuartzBlock.DIRTINESS);
        if (dirtiness < 5) {
            this.f_58857_.m_7731_(pos, state.m_61124_(DirtyQuartzBlock.DIRTINESS, dirtiness + 1), 3);
        }
    }
}
