/*
 * A DispenserBlock variant that sends the player a fixed text message each time they use it. It
 * then returns the DispenserBlock result unchanged, so all other behaviour comes from the parent.
 */
package net.jallazo.jallazo.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ZombieBlock extends DispenserBlock {

    public ZombieBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult blockHitResult) {
        // The message is sent on every call, before super runs and regardless of what the parent
        // then does.
        player.m_213846_(Component.m_237113_("Right Clicked this!"));
        return super.m_6227_(state, level, blockPos, player, hand, blockHitResult);
    }
}
