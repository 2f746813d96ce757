/*
 * Defines a GeckoLib-animated, rideable CrossBreedAnimal whose synchronized size value selects
 * between injured, recovering and normal behaviour. Size is kept in SynchedEntityData under
 * ID_SIZE. It defaults to 0 and is saved and restored through the "Size" tag key. A single
 * controller with a 2.0 transition reads the size on each update to pick its loop, and the tick
 * override reads it again before the superclass tick. Each tick also bumps customTick and runs the
 * same "D"-text effect check as YGEntity.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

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

import org.jetbrains.annotations.Nullable;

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
 * Same layout as YGEntity, but size drives its state. Sizes 0 and 1 pick the injured animations,
 * and size 1 also clears goals every tick. m_6469_ returns false for all but the void and /kill,
 * and breeding yields no child.
 */
public class YHEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {

    /**
     * Created from this entity and returned by getFactory, so each instance keeps its own
     * animation data.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Incremented once per m_8119_ call, after any goal clearing and before the superclass tick.
     */
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * nextInt(0, 2) excludes the upper bound, so each new instance gets 0 or 1.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);
    public int animation_stage = 0;
    /**
     * Set to true by m_8119_ once the m_7770_ text starts with "D"; never reset in this class.
     */
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public String color = "none";
    /**
     * Starts at 0, which predicate maps to the injured loop, so a new entity shows that animation
     * until setSize changes the value.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(YHEntity.class, EntityDataSerializers.f_135028_);

    public YHEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22281_, 1.D)
                .m_22268_(Attributes.f_22283_, 0.2F)
                .m_22268_(Attributes.f_22279_, 0.2F)
                .m_22265_();
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }
    @Override protected void m_8097_() {
        super.m_8097_();
        // The default of 0 means a freshly spawned entity starts in the injured state rather than
        // walking or idling.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }
    @Override public void m_7378_(CompoundTag pCompound) {
        // The saved size is restored before the superclass reads its data, so a reloaded entity
        // resumes its injured, recovering or normal state.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }
    /**
     * Callers move the entity between states here. 0 gives the injured loop, 1 gives the
     * recovering loop with goals cleared each tick, and any other value gives normal walk and
     * idle. No range check applies.
     */
    public void setSize(int NEW_SIZE) {
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    @Override public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Mirrors m_7378_ under the same "Size" key so the state survives a save and reload.
        pCompound.m_128405_("Size", getSize());
    }

    /**
     * Built once for the class and shared by all instances; isFood matches a stack against any of
     * these items.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(
            Items.f_41940_,
            Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_);

    @Override public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    /**
     * Checks size before movement, so size 0 or 1 keeps its injured loop even while moving. For
     * example, size 2 while moving picks "animation.model.walk", and size 2 standing still picks
     * "animation.model.idle". Every branch returns CONTINUE.
     */
    private PlayState predicate(AnimationEvent event) {
        if(this.getSize() == 0) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.injured", true));
            return PlayState.CONTINUE;
        }
        if(this.getSize() == 1) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.injured_recover", true));
            return PlayState.CONTINUE;
        }
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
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

    @Override
    public void registerControllers(AnimationData data) {
        // Only the main controller is registered, with a 2.0 transition between animations.
        data.addAnimationController(new AnimationController(this, "controller",2.0F, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) { //STEP SOUND
        // Ignores pos and blockIn and plays the same sound at 0.15F and 1.0F on every step.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) { //HURT SOUND
        return SoundEvents.f_11704_;
    }
    @Override
    protected SoundEvent m_5592_() { //DEATH SOUND
        return SoundEvents.f_11703_;
    }
    @Override
    protected float m_6121_() {
        return 0.2F;
    }

    @Override
    public void m_8119_() {
        // While recovering, drop all AI goals
        if(this.getSize() == 1) {
            this.f_21345_.m_148096_();
        }
        // Runs after the goal removal above, so with size 1 the counter and the inherited tick
        // both follow the removal in the same tick.
        this.customTick++;
        // Text from m_7770_ starting with "D" sets sheared and applies an effect with duration 240
        // and amplifier 5, rebuilt on every tick the check holds.
        if(this.m_7770_() != null && this.m_7770_().getString().startsWith("D")) {
            this.sheared = true;
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
        }
        super.m_8119_();
    }

    public int tickTimer() {
        // Returns the inherited counter f_19797_, which is separate from customTick.
        return this.f_19797_;
    }

    /**
     * Returns false and skips the superclass handling, except for the void and /kill, which bypass
     * invulnerability.
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        return false;
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns 0.5F for every pose and size, ignoring both arguments.
        return 0.5F;
    }
}
