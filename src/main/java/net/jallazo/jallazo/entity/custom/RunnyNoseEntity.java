/*
 * Defines a hostile GeckoLib-animated Monster that floats, strolls, looks around and attacks
 * players in melee once it has chosen one in sight. One controller always plays a looping idle
 * animation, and fixed sounds replace the parent's.
 */
package net.jallazo.jallazo.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class RunnyNoseEntity extends Monster implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);

    public RunnyNoseEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        // Starts from the Monster defaults and overrides four attribute values before building the
        // supplier.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 3.0f)
                .m_22268_(Attributes.f_22283_, 1f)
                .m_22268_(Attributes.f_22279_, 0.3f).m_22265_();
    }

    protected void m_8099_() {
        // FloatGoal has the top priority (1), ahead of melee (2), strolling (4) and random looking
        // (5).
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Chases at 1.2D times the base speed, and stops pursuing a target it has lost sight of.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        // The true argument requires line of sight before a Player can be picked as the target.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * Ignores the event's state, so the idle clip loops even while the mob moves or attacks.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 makes clip changes immediate, with no blending.
        data.addAnimationController(new AnimationController(this, "controller",
                0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // The same sound plays at 0.15F and 1.0F whatever block is under pos.
        this.m_5496_(SoundEvents.f_12457_, 0.15F, 1.0F);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11786_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_11804_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11802_;
    }

    protected float m_6121_() {
        return 0.2F;
    }
}
