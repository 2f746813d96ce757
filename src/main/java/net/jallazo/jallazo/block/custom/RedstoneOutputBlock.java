/*
 * A torch-like redstone block whose LIT state is the inverse of the signal directly beneath it.
 * Neighbour updates (m_6861_) queue a delayed check. The check (m_213897_) turns the block off
 * when the block below is powered and back on when it is not, and the output methods give 15 while
 * lit. Each switch-off is logged in a static list shared by every such block in the level. Eight
 * logged switches at one position inside the pruning window stop it relighting and queue a longer
 * RESTART_DELAY check. FACING follows rotation and mirroring, but no signal logic reads it.
 */
package net.jallazo.jallazo.block.custom;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class RedstoneOutputBlock extends TorchBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    /**
     * Keyed weakly by level, so a level's list can be dropped once nothing else holds that level.
     * Entries are appended in time order, which the front-only pruning in m_213897_ relies on.
     */
    private static final Map<BlockGetter, List<RedstoneOutputBlock.Toggle>> RECENT_TOGGLES = new WeakHashMap<>();
    /**
     * Age limit, in the same units as Toggle.when, past which an entry is pruned.
     */
    public static final int RECENT_TOGGLE_TIMER = 60;
    public static final int MAX_RECENT_TOGGLES = 8;
    public static final int RESTART_DELAY = 160;
    /**
     * The delay passed to m_186460_ for ordinary neighbour-triggered checks, compared with
     * RESTART_DELAY (160) after a burst of toggles.
     */
    private static final int TOGGLE_DELAY = 2;

    public RedstoneOutputBlock(BlockBehaviour.Properties properties) {
        super(properties, DustParticleOptions.f_123656_);
        // LIT starts true on the default state; m_5573_ builds on m_49966_ and changes only
        // FACING.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, true));
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    /**
     * Passes each Direction's neighbour position to m_46672_ with this block, so all six adjacent
     * positions are notified. m_6810_ does the same unless pIsMoving is true.
     */
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {

        // update neighbors

        for(Direction direction : Direction.values()) {
            pLevel.m_46672_(pPos.m_121945_(direction), this);
        }
    }

    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {

        if (!pIsMoving) {
            for(Direction direction : Direction.values()) {
                pLevel.m_46672_(pPos.m_121945_(direction), this);
            }
        }
    }

    /**
     * Full strength 15 on every side except UP while lit, and 0 when unlit. For example, a lit
     * block asked for NORTH gives 15 and asked for UP gives 0.
     */
    public int m_6378_(BlockState pBlockState, BlockGetter pBlockAccess, BlockPos pPos, Direction pSide) {
        return pBlockState.m_61143_(LIT) && Direction.UP != pSide ? 15 : 0;
    }

    /**
     * Only the block directly below is consulted, using Direction.DOWN, so power on the sides or
     * above never changes LIT.
     */
    protected boolean hasNeighborSignal(Level pLevel, BlockPos pPos, BlockState pState) {

        // detect if the BELOW neighbor is powered.
        return pLevel.m_46616_(pPos.m_7495_(), Direction.DOWN);
    }

    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        boolean flag = this.hasNeighborSignal(pLevel, pPos, pState);
        // The list can be null when nothing has been recorded for this level yet; the loop below
        // checks for that.
        List<Toggle> list = RECENT_TOGGLES.get(pLevel);

        // Removes entries from the front while they are older than RECENT_TOGGLE_TIMER. At time
        // 1000, an entry at 930 (age 70) is removed, while one at 940 (age 60) stays and ends the
        // loop.
        while(list != null && !list.isEmpty() && pLevel.m_46467_() - list.get(0).when > RECENT_TOGGLE_TIMER) {
            list.remove(0);
        }

        if (pState.m_61143_(LIT)) {
            if (flag) {
                // Switching off records a toggle. The eighth recorded toggle at this position
                // makes isToggledTooFrequently true, which passes 1502 to m_46796_ and hands
                // RESTART_DELAY (160) to m_186460_.
                pLevel.m_7731_(pPos, pState.m_61124_(LIT, false), 3);
                if (isToggledTooFrequently(pLevel, pPos, true)) {
                    pLevel.m_46796_(1502, pPos, 0);
                    pLevel.m_186460_(pPos, pLevel.m_8055_(pPos).m_60734_(), RESTART_DELAY);
                }
            }
        } else if (!flag && !isToggledTooFrequently(pLevel, pPos, false)) {
            // Relighting needs no power below and fewer than eight recent toggles here. That check
            // passes false, so it adds no toggle. Once old entries are pruned, a later check can
            // relight the block.
            pLevel.m_7731_(pPos, pState.m_61124_(LIT, true), 3);
        }

    }

    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        // A check is queued only when the state disagrees with the input: LIT equal to
        // hasNeighborSignal means lit while powered, or unlit while unpowered. It is skipped when
        // m_183326_().m_183588_ is true for this position and block.
        if (pState.m_61143_(LIT) == this.hasNeighborSignal(pLevel, pPos, pState) && !pLevel.m_183326_().m_183588_(pPos, this)) {
            pLevel.m_186460_(pPos, this, TOGGLE_DELAY);
        }

    }

    // Strong power is only given downward.
    public int m_6376_(BlockState pBlockState, BlockGetter pBlockAccess, BlockPos pPos, Direction pSide) {
        return pSide == Direction.DOWN ? pBlockState.m_60746_(pBlockAccess, pPos, pSide) : 0;
    }

    /**
     * Always true, whatever LIT is.
     */
    public boolean m_7899_(BlockState pState) {
        return true;
    }

    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        if (pState.m_61143_(LIT)) {

            // Place the particle on top of the block
            double d0 = pPos.m_123341_() + 0.5D + (pRandom.m_188500_() - 0.5D) * 0.2D;
            // Each coordinate is the block centre (y at 0.7) shifted by (r - 0.5) * 0.2 for a
            // random r. For example, r = 0.75 shifts x by 0.05, giving pPos x + 0.55.
            double d1 = pPos.m_123342_() + 0.7D + (pRandom.m_188500_() - 0.5D) * 0.2D;
            double d2 = pPos.m_123343_() + 0.5D + (pRandom.m_188500_() - 0.5D) * 0.2D;
            pLevel.m_7106_(this.f_57488_, d0, d1, d2, 0.0D, 0.0D, 0.0D);
        }
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here so the constructor, placement and tick code can
        // set and read LIT and FACING on states.
        pBuilder.m_61104_(LIT).m_61104_(FACING);
    }

    // Optionally records a toggle at this position and reports whether it toggled 8 or more times recently.
    private static boolean isToggledTooFrequently(Level pLevel, BlockPos pPos, boolean pAddToggle) {
        // Creates the level's list on first use, so a call with pAddToggle false can still leave
        // an empty list behind.
        List<Toggle> list = RECENT_TOGGLES.computeIfAbsent(pLevel, (level) -> {
            return Lists.newArrayList();
        });
        if (pAddToggle) {
            list.add(new Toggle(pPos.m_7949_(), pLevel.m_46467_()));
        }

        int i = 0;

        // Counts every entry at pPos, whatever its age, because pruning happens only in m_213897_.
        // It returns as soon as the count reaches MAX_RECENT_TOGGLES, so seven matches give false
        // and eight give true.
        for(int j = 0; j < list.size(); ++j) {
            Toggle toggle = list.get(j);
            if (toggle.pos.equals(pPos)) {
                ++i;
                if (i >= MAX_RECENT_TOGGLES) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * One switch-off record: the position and the m_46467_ value at that moment, which pruning
     * compares against RECENT_TOGGLE_TIMER.
     */
    public static class Toggle {
        final BlockPos pos;
        final long when;

        public Toggle(BlockPos pPos, long pWhen) {
            this.pos = pPos;
            this.when = pWhen;
        }
    }
}
