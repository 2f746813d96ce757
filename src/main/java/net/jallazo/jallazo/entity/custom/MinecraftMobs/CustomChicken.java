/*
 * Extends Chicken into a mob that attacks players: m_8099_ registers melee, player-targeting, lure
 * and look goals, and the lure goal and m_6898_ both test stacks against the one FOOD_ITEMS
 * Ingredient. m_6469_ hands a call to super only when pSource.m_19378_() is true, and every other
 * call applies an effect and sprays particles instead. The sound methods, m_6121_ and m_6431_
 * return fixed or scaled values. Nothing in this class calls setAttributes or createAttributes.
 */
package net.jallazo.jallazo.entity.custom.MinecraftMobs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CustomChicken extends Chicken {
    public CustomChicken(EntityType<? extends Chicken> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    public boolean sheared = false;
    /**
     * Ends the chain with m_22265_(), so the caller gets a finished AttributeSupplier; the ints
     * 10, 0 and 1 widen to exact doubles.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_,10)
                .m_22268_(Attributes.f_22281_,0)
                .m_22268_(Attributes.f_22283_,1)
                .m_22268_(Attributes.f_22279_, 0.25).m_22265_();
    }
    /**
     * Returns the still-open AttributeSupplier.Builder, so a caller can add entries before
     * finishing it; 0.23F widens to 0.23000000417232513, not 0.23.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22277_, 35.0)
                .m_22268_(Attributes.f_22279_, 0.23F)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22266_(Attributes.f_22287_);
    }
    /**
     * Ten arguments but nine distinct items, since f_42619_ appears twice; test accepts a stack
     * that matches any entry, so the repeat has no effect. Editing this list changes both the food
     * test and the TemptGoal.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42619_, Items.f_42406_,Items.f_42572_,Items.f_42455_,Items.f_42619_,Items.f_42620_,Items.f_42732_,Items.f_41940_,Items.f_41939_,Items.f_41948_);
    public boolean m_6898_(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }
    @Override
    protected void m_8099_() {
        // super.m_8099_() is not called, so only the four goals added here come from this method.
        // The melee goal acts only on a target, which the f_21346_ goal below supplies.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2D, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12293_;
    }
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12529_;
    }
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12527_;
    }
    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_12528_, 0.15F, 1.0F);
    }
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Only the void and /kill, which bypass invulnerability, reach super.
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        // Runs on every call that does not reach super, however small pAmount is: 240 ticks is 12
        // seconds at 20 ticks per second, and amplifier 5 is effect level 6.
        this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 240,5));
        // Four layers of 200 particles each, 800 per call; layer a sits a/2.5 above m_20187_(),
        // giving offsets 0, 0.4, 0.8 and 1.2.
        for(int a = 0; a < 4; ++a) {
            for (int i = 0; i < 200; ++i) {
                f_19853_.m_7106_(ParticleTypes.f_123762_, m_20208_(0.8), m_20187_() + (float) a/2.5, m_20262_(0.8),(f_19796_.m_188500_() - 0.5) * 0.1, -f_19796_.m_188500_() * 0.1, (f_19796_.m_188500_() - 0.5) * 0.1);
            }
        }
        // Returns false for any other source, whatever pAmount is, because the call is not passed
        // on to super.
        return false;
    }
    @Override
    protected float m_6121_() {
        return 0.4F;
    }
    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // pPose is ignored; when m_6162_() is true the result is 95% of pSize.f_20378_ (0.8 gives
        // 0.76), otherwise it is 1.3.
        return this.m_6162_() ? pSize.f_20378_ * 0.95F : 1.3F;
    }
}
