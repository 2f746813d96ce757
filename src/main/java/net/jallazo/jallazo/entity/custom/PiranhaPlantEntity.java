/*
 * Defines a GeckoLib-animated entity built on CrossBreedAnimal. It plays one looping idle
 * animation through a single controller and stores an integer size in synched entity data, saved
 * and loaded under the "Size" tag. It accepts a fixed list of ten items as food and registers a
 * look-at-player goal. On each tick it bumps a counter and checks its custom name, then hands off
 * to the parent tick.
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
public class PiranhaPlantEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * One factory per instance, handed to GeckoLib through getFactory so the animation data
     * belongs to this entity alone.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Incremented once per m_8119_ call, before the parent tick runs; it starts again at 0 for a
     * reloaded entity.
     */
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * nextInt's upper bound is exclusive, so 0 to 1 + 1 yields 0 or 1. It is rolled at
     * construction and not saved, so a reloaded entity can roll a different value.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 1 + 1);

    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;

    public String color = "none";

    public PiranhaPlantEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        // Starts from the Monster defaults and overrides four attribute values before building the
        // supplier.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22281_, 0.0f)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.2f).m_22265_();

    }


    /**
     * The accessor is static and created against this class, so every instance shares one integer
     * slot definition.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(PiranhaPlantEntity.class, EntityDataSerializers.f_135028_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers ID_SIZE with default 0 after the parent's entries; reading or writing an
        // accessor that was never registered fails.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    public void m_7378_(CompoundTag pCompound) {
        // Restores "Size" into the synched value, and m_7380_ writes the same key, so the value
        // round-trips through save and load.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public void setSize(int NEW_SIZE) {
        // No range check: any int, negative included, is stored as given and synched like any
        // other entity data.
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", getSize());
    }


    /**
     * Exactly ten items; isFood accepts a stack only if its item is one of them.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42452_, Items.f_42579_,
            Items.f_42455_, Items.f_42619_, Items.f_42620_,Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }


    protected void m_8099_() {
        // Priority 3, with a look distance of 8.0F and a probability of 1.0F, so the goal can
        // start whenever a player is in range.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
    }

    /**
     * Ignores the event's state and always requests the looping idle animation, so the controller
     * never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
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
        // Only predicate is registered, with a 5-tick transition when the requested animation
        // changes.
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
        return SoundEvents.f_12323_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    protected float m_6121_() {
        return 0.2F;
    }


    public void m_8119_() {
        this.customTick++;

        // A custom name starting with "D" marks the entity as sheared and applies an effect
        if(this.m_7770_() != null) {
            String nametag_string = this.m_7770_().getString();

            // startsWith is case-sensitive, so "d..." does not match. The effect is rebuilt every
            // tick while the name matches, which keeps renewing its 240-tick duration at amplifier
            // 5. Nothing here sets sheared back to false if the name changes.
            if(nametag_string.startsWith("D")) {
                this.sheared = true;
                this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
            }
        }

        if(!f_19853_.f_46443_) {

        }

        // The parent tick runs only after the counter and name check.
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

    /**
     * The same 2.3F is returned for every pose and size.
     */
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return 2.3F;
    }


}
