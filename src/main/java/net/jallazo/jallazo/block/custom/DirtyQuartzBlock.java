/*
 * Block with a dirtiness property from 0 to 5, backed by a DIRTY_QUARTZ_BE block entity drawn by
 * an animated renderer. When an entity steps on it, it passes the position and state to that block
 * entity's update_times_stepped. The step handling therefore lives in the block entity, not in the
 * block.
 */
package net.jallazo.jallazo.block.custom;

import net.jallazo.jallazo.block.entity.DirtyQuartzBlockEntity;
import net.jallazo.jallazo.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.Nullable;

public class DirtyQuartzBlock extends BaseEntityBlock {

    public static final IntegerProperty DIRTINESS = IntegerProperty.m_61631_("dirtiness", 0, 5);

    public DirtyQuartzBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(DIRTINESS, 0));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // n_times_stepped belongs to the block object, which every placed block of this type
        // shares, so the printed value is not tied to one position.
        System.out.println("creating new block entity with n_times_stepped as " + n_times_stepped);
        return ModBlockEntities.DIRTY_QUARTZ_BE.get().m_155264_(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(DIRTINESS);
    }

    /**
     * A single counter for the whole block type; nothing in this class changes it from 0.
     */
    public int n_times_stepped = 0;
    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // If there is no block entity at pos, the cast yields null and the next call throws a
        // NullPointerException. A block entity of another class makes the cast throw a
        // ClassCastException.
        BlockEntity be = level.m_7702_(pos);
        DirtyQuartzBlockEntity dirtyQuartzBlockEntity = ((DirtyQuartzBlockEntity) be);
        dirtyQuartzBlockEntity.update_times_stepped(pos, state);

        // The superclass step handling still runs after the block entity has been updated.
        super.m_141947_(level, pos, state, entity);
    }
}
