/*
 * Scaffolding block that grows upward: whenever its tick method runs, it copies its current state
 * into the block above if that block is air, then continues with the normal scaffolding tick.
 */
package net.jallazo.jallazo.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.ScaffoldingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BeansproutBlock extends ScaffoldingBlock {

    public BeansproutBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public int currTick = 0;


    // Grows by placing a copy of this state in the block above, when that is air
    @Override
    public void m_213897_(BlockState pState, ServerLevel level, BlockPos pos, RandomSource rand) {
        BlockPos newBlockPos = pos.m_7494_();
        if (level.m_8055_(newBlockPos).m_60795_()) {
            // Flag 3 both updates neighbours and sends the change to clients.
            level.m_7731_(newBlockPos, pState, 3);
        }

        // The superclass tick runs whether or not growth happened, so scaffolding's own checks
        // still apply to this block.
        super.m_213897_(pState, level, pos, rand);

    }

}
