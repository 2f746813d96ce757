/*
 * Item that spawns projectiles from the player: an arrow every third tick while held in the
 * inventory, and two snowballs plus a sound on each use. Spawning happens only when the level's
 * f_46443_ flag is false, so projectiles are created on one side only, while the sound call runs
 * on both sides.
 */
package net.jallazo.jallazo.item.custom;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WaterGunItem extends Item {
    public WaterGunItem(Properties pProperties) {
        super(pProperties);
    }

    public float LASER_DAMAGE = 4000.0f;

    // Fires an arrow every third tick while the item is in the player's inventory
    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        Player pPlayer = (Player) pEntity;

        // The modulo check on the player's tick counter lets through ticks 0, 3, 6 and so on, so
        // at 20 ticks a second the arrow count is about seven per second per stack.
        if (!pLevel.f_46443_ && pPlayer.f_19797_ % 3 == 0) {
            Arrow arrow = new Arrow(pLevel,pPlayer);
            arrow.m_37251_(pPlayer,pPlayer.m_146909_(),pPlayer.m_146908_(),1.0f,0.75f,0f);
            pLevel.m_7967_(arrow);
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Pitch is 0.4 divided by (r × 0.4 + 0.8); with r = 0 this gives 0.5, and with r = 1 it
        // gives 0.4 / 1.2 ≈ 0.33, so the pitch varies slightly between uses.
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11773_, SoundSource.NEUTRAL, 0.5F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));
        if (!pLevel.f_46443_) {
            // Two snowballs are spawned per use with the same rotation; the last argument is 6f
            // here against 0f for the arrow, so the pair may leave on different paths.
            for(int i = 0; i < 2; i++) {
                Snowball snowball = new Snowball(pLevel,pPlayer);
                snowball.m_37251_(pPlayer,pPlayer.m_146909_(),pPlayer.m_146908_(),0.0f,0.75f,6f);
                pLevel.m_7967_(snowball);
            }
        }

        // The held stack is returned unchanged, and the result flag depends on the level's m_5776_
        // value, so the two sides report differently.
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }
}
