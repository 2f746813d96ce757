/*
 * Runs a large mob that moves only when something outside it moves it, because it adds no goals.
 * Like its siblings, it holds a synchronised integer in ID_SIZE, saves it as "Size" and exposes it
 * through getSize and setSize, but nothing else in the class reads it. Animation depends only on
 * whether the mob is moving, and m_6469_ drops every damage source for which m_19378_ is false
 * before super is reached.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Entity with no AI goals, a single animation pair and a damage override that returns false for
 * all but the void and /kill.
 */
public class BigSteveEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    private AnimationFactory factory = new AnimationFactory(this);
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * Picks 0 or 1 at construction, because the upper bound of nextInt is exclusive.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);
    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public String color = "none";
    /**
     * Declared after the instance fields, but as a static field it is set up when the class loads,
     * before m_8097_ uses it.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(BigSteveEntity.class, EntityDataSerializers.f_135028_);


    public BigSteveEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from Monster's attribute builder and sets four base values; the second one is 0.0
     * here.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.2f)
                .m_22265_();
    }

    protected void m_8097_() {
        super.m_8097_();
        // Registers ID_SIZE with a default of 0 after super has added its own entries.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    /**
     * Copies the stored "Size" into the synchronised data before super reads the rest of the tag.
     */
    public void m_7378_(CompoundTag pCompound) {
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    /**
     * Writes any integer straight into the synchronised data with no range check; m_7380_ then
     * saves it as "Size".
     */
    public void setSize(int NEW_SIZE) {
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", getSize());
    }

    /**
     * Built once for the class; isFood tests a stack against these ten items.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42452_,
            Items.f_42579_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_,
            Items.f_41940_, Items.f_41939_, Items.f_41948_);



    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    /**
     * Does not call super's version and adds nothing to either selector.
     */
    @Override
    protected void m_8099_() {
    }

    /**
     * Loops "move_big" while moving and "idle_big" otherwise; the stored size does not change the
     * choice.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move_big", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_big", true));
        return PlayState.CONTINUE;
    }


    private PlayState attackPredicate(AnimationEvent event) {
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_and_attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }


    /**
     * Registers only predicate, with a 5-tick transition between animations.
     */
    public void registerControllers(AnimationData data) {
        AnimationController controller = new AnimationController(this, "controller", 5, this::predicate);
        data.addAnimationController(controller);
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_11992_, 0.15f, 1.0f);
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_11990_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11988_;
    }

    /**
     * Returns a constant 0.2, lower than the 1.0 used by BigDogEntity.
     */
    protected float m_6121_() {
        return 0.2f;
    }

    /**
     * Counts ticks in customTick, and while m_7770_ is non-null and its text starts with "D" it
     * sets sheared and applies the 240-tick, amplifier-5 effect again; super always runs last.
     */
    public void m_8119_() {
        this.customTick++;

        if (this.m_7770_() != null && this.m_7770_().getString().startsWith("D")) {

            this.sheared = true;
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
        }

        if (!this.f_19853_.f_46443_) {

        }

        super.m_8119_();
    }


    public int tickTimer() {
        return this.f_19797_;
    }

    // Immune to all damage but the void and /kill
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Only sources with m_19378_ true reach super, which decides the result and applies the
        // damage.
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        return false;
    }

    /**
     * Returns null whatever parent is given, so no offspring object is made here.
     */
    public @Nullable AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;

    }

    /**
     * Returns 12.25 for every pose and size.
     */
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return 12.25F;
    }

}
