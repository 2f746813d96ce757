package net.jallazo.jallazo.entity.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Base of the mod's mobs that breed with one another, whatever their kinds. Its food, as isFood
 * says, puts a grown one in love; CustomBreedGoal then pairs it with any other one in love nearby.
 */
public abstract class CrossBreedAnimal extends AgeableMob {
    /**
     * Ticks of love left; 0 when not in love.
     */
    private int inLove;

    protected CrossBreedAnimal(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public abstract boolean isFood(ItemStack pStack);

    public boolean isInLove() {
        return this.inLove > 0;
    }

    public void resetLove() {
        this.inLove = 0;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_146764_() != 0) {
            this.inLove = 0;
        }
        if (this.inLove > 0) {
            --this.inLove;
        }
    }

    /**
     * A grown one that is not in love yet eats one of its food from the player's hand (a creative
     * player keeps it) and falls in love for 600 ticks. Any other item passes.
     */
    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        if (this.isFood(itemstack) && this.m_146764_() == 0 && !this.isInLove()) {
            if (!this.f_19853_.f_46443_) {
                if (!pPlayer.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                this.inLove = 600;
            }
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }
        return super.m_6071_(pPlayer, pHand);
    }
}
