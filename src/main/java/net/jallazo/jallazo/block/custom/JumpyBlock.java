/*
 * A custom block with two reactions. When a player uses it, it sends that player a fixed text
 * message and then hands the call back to Block. When an entity steps on it, a LivingEntity gets a
 * 200-tick MobEffectInstance before the super call runs.
 */
package net.jallazo.jallazo.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class JumpyBlock extends Block {
    public JumpyBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }





    // Outputs a statement when the player right clicks the block.
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult blockHitResult) {
        // The message goes only to the clicking player. The result is whatever the parent m_6227_
        // returns, so this override adds the message without changing the outcome.
        player.m_213846_(Component.m_237113_("Right Clicked this!"));
        return super.m_6227_(state, level, blockPos, player, hand, blockHitResult);

    }

    // Gives Jump Boost for 200 ticks to any living entity that walks over the block.
    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Entities that are not LivingEntity instances get no effect, but they still reach the
        // super call below.
        if (entity instanceof LivingEntity livingEntity) {
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200));
        }

        super.m_141947_(level, pos, state, entity);
    }
}
