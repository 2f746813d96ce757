/*
 * Defines a small animated mob with a random variant, a fixed food list and two looping animations
 * chosen by movement. On each tick it sets sheared from whether m_7770_()'s string starts with a
 * lowercase "a", then runs the inherited tick. Its GeckoLib controller has no transition time and
 * calls predicate, which chooses "animation.model.move" while the mob is moving and
 * "animation.model.idle" otherwise.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class NAOneEntity extends CrossBreedAnimal implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);

    public NAOneEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * The upper bound is exclusive, so each instance gets a value from 0 to 3.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 4);

    /**
     * Set again on each tick while m_7770_() is non-null; when it is null, the last value is kept.
     */
    public boolean sheared = false;
    public int times_hurt = 0;
    public int last_hit_tick = -1;
    public boolean display_particles = false;

    /**
     * Starts from Monster's base builder and overrides four attributes with 1, 0, 1 and 0.25.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 1D)
                .m_22268_(Attributes.f_22281_, 0f)
                .m_22268_(Attributes.f_22283_, 1f)
                .m_22268_(Attributes.f_22279_, 0.25f).m_22265_();
    }

    @Override
    protected void m_8099_() {
        // The goals are added in a different order from their priority numbers. Look-at-player
        // gets priority 1 with a 12-block range, random look-around gets 2 and the stroll gets 5.
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
    }

    /**
     * Always returns CONTINUE with a looping animation, so one of the two loops is always playing.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // With a transition length of 0, switching between move and idle happens at once.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    protected SoundEvent m_7515_() {
        // Returns the same event, f_11992_, that m_7355_ plays.
        return SoundEvents.f_11992_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn){
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn){
        // m_7975_ and m_5592_ both return f_12062_, whatever damage source is given.
        return SoundEvents.f_12062_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12062_;
    }

    @Override
    protected float m_6121_() {
        return 0.2F;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return super.m_6469_(pSource, pAmount);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Returns null for any level and partner.
        return null;
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns 0.25 whatever the pose or dimensions.
        return (float)0.25;
    }

    /**
     * Nine items. Seven of them also appear in MushroomVillagerEntity's list; the first two
     * differ.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42405_, Items.f_42572_,
            Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41940_,
            Items.f_41939_, Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return NAOneEntity.FOOD_ITEMS.test(pStack);
    }


    public void m_8119_() {
        // The prefix test is case-sensitive, so "abc" sets sheared to true and "Abc" sets it to
        // false.
        if(this.m_7770_() != null){
            if(this.m_7770_().getString().startsWith("a")){
                this.sheared = true;
            } else{
                this.sheared = false;
            }
        }
        super.m_8119_();
    }
}
