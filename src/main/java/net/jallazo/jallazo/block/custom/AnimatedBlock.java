/*
 * Block with two integer state properties, dirtiness from 0 to 20 and direction from 0 to 4. Its
 * block entity comes from LEGO_ZOMBIE_BODY_BE, and it is drawn through that animated block entity
 * instead of a static model.
 */
package net.jallazo.jallazo.block.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class AnimatedBlock extends BaseEntityBlock {

    public static final IntegerProperty DIRTINESS = IntegerProperty.m_61631_("dirtiness", 0, 20);

    public static final IntegerProperty DIRECTION = IntegerProperty.m_61631_("direction", 0, 4);

    public AnimatedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.m_49966_().m_61124_(DIRTINESS, 0));
        // nextInt(0, 4) excludes its upper bound, so the default direction is 0, 1, 2 or 3. It is
        // drawn once, when this block object is constructed, and not again for each placed block.
        this.m_49959_(this.m_49966_().m_61124_(DIRECTION, ThreadLocalRandom.current().nextInt(0, 4)));
    }

    protected static final VoxelShape ABOTTOM_AABB = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    protected static final VoxelShape ATOP_AABB = Block.m_49796_(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Every placed block gets a block entity of the LEGO_ZOMBIE_BODY_BE type, built for this
        // position and state.
        return ModBlockEntities.LEGO_ZOMBIE_BODY_BE.get().m_155264_(pPos, pState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        // Both properties must be declared here for the values set in the constructor to be valid
        // states.
        builder.m_61104_(DIRTINESS);
        builder.m_61104_(DIRECTION);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // ENTITYBLOCK_ANIMATED leaves the drawing to the block entity's renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }


}
