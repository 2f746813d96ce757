/*
 * A block with a single LIT property that a player flips by using it. The state change goes
 * through m_7731_ only when m_5776_ is false and the hand is MAIN_HAND. The parent's m_6227_
 * result is returned either way.
 */
package net.jallazo.jallazo.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class ZirconLampBlock extends Block {

    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    public ZirconLampBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // When you Right Click the Zircon Lamp Block it changes to it's Lit State (or Unlit State if it is already Lit).
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult result) {

        // Restricting this to MAIN_HAND means a call with OFF_HAND leaves LIT untouched.
        if (!level.m_5776_() && hand == InteractionHand.MAIN_HAND) {

            level.m_7731_(blockPos, state.m_61122_(LIT), 3);
        }

        return super.m_6227_(state, level, blockPos, player, hand, result);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // LIT must be registered here, or this block's states would have no LIT for m_61122_ to
        // cycle.
        pBuilder.m_61104_(LIT);
    }

}
