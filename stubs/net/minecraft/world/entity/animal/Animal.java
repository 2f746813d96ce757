// Stand-in for Minecraft's Animal (the game is not available here): food puts it in love.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** isFood */
    public boolean m_6898_(ItemStack stack) {
        return false;
    }

    /** isInLove */
    public boolean m_27593_() {
        return inLove > 0;
    }

    /** mobInteract: a grown animal given its food, and not in love yet, uses one and falls in love */
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack) && m_146764_() == 0 && inLove <= 0) {
            if (!f_19853_.f_46443_) {
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
                inLove = 600;
            }
            return InteractionResult.m_19078_(f_19853_.f_46443_);
        }
        return super.m_6071_(player, hand);
    }
}
