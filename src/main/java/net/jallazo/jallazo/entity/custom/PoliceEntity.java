/*
 * Defines a GeckoLib-animated entity built on CrossBreedAnimal that attacks players in melee. It
 * chooses a player target, walks to it with a melee goal, and otherwise strolls and looks around.
 * Its single animation controller switches between looping move and idle clips depending on
 * whether it is moving. It keeps an integer size in synched entity data, persisted under the
 * "Size" tag. Each tick it counts, checks its custom name, then defers to the parent tick.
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
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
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
 * The public fields below are per-instance state, starting at -1, 0, false or "none". m_7380_
 * writes only Size, so none of these fields survive a save and reload.
 */
public class PoliceEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * One factory per instance, returned by getFactory so GeckoLib keeps this entity's animation
     * data separate.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Incremented once per m_8119_ call before the parent tick; it restarts at 0 after a reload.
     */
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * The upper bound is exclusive, so this yields 0 or 1. It is rolled at construction and not
     * saved.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 1 + 1);

    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;

    public String color = "none";

    public PoliceEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        // Starts from the Monster defaults and overrides four attribute values before building the
        // supplier.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 2.0f)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.25f).m_22265_();

    }


    /**
     * A static accessor created against this class, so all instances share one integer slot
     * definition.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(PoliceEntity.class, EntityDataSerializers.f_135028_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers ID_SIZE with default 0 after the parent's entries; get or set on an
        // unregistered accessor fails.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    public void m_7378_(CompoundTag pCompound) {
        // Restores "Size" into the synched value, and m_7380_ writes the same key, so the value
        // round-trips.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public void setSize(int NEW_SIZE) {
        // No range check: any int is stored as given.
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", getSize());
    }


    /**
     * Ten items; isFood accepts only stacks of one of them.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42452_, Items.f_42579_,
            Items.f_42455_, Items.f_42619_, Items.f_42620_,Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }


    protected void m_8099_() {
        // In the goal selector a lower number wins, so melee (1) outranks looking at players (3),
        // strolling (4) and random looking (5).
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));

        // A speed modifier of 1.0F keeps the base movement speed while chasing. The false argument
        // means the mob does not keep following a target it has lost sight of.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0F, false));
        // A speed of 1.0F and a probability of 0.5F.
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0F, 0.5F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));


        // A target goal at priority 1 picks the nearest Player. Its false argument means line of
        // sight is not required to choose a target.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false));

    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Example: while the event reports movement the looping "animation.model.move" plays; once
        // it stops, the next call falls through to idle.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move", true));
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
        // Only predicate is registered, with a 5-tick blend when the clip switches between move
        // and idle.
        data.addAnimationController(new AnimationController(this, "controller",
                5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays the same sound at 0.15F and 1.0F whatever pos and blockIn are.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12235_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12234_;
    }

    protected float m_6121_() {
        return 0.2F;
    }


    public void m_8119_() {
        this.customTick++;

        // A custom name starting with "D" marks the entity as sheared and applies an effect
        if(this.m_7770_() != null) {
            String nametag_string = this.m_7770_().getString();

            // The match is case-sensitive. The effect is re-created each tick while the name
            // matches, so its 240-tick duration keeps renewing at amplifier 5, and sheared is
            // never cleared here.
            if(nametag_string.startsWith("D")) {
                this.sheared = true;
                this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
            }
        }

        if(!f_19853_.f_46443_) {

        }

        // The parent tick runs after the counter and name check.
        super.m_8119_();

    }

    public int tickTimer() {
        return this.f_19797_;
    }

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        boolean isEntityAttacked = super.m_6469_(pSource, pAmount);

        return isEntityAttacked;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // A constant 0.75F, the same for every pose and size.
        return 0.75F;
    }


}
