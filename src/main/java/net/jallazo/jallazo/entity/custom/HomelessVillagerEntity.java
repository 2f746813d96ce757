/*
 * A rideable animal entity that stores an integer size in synchronized entity data, plays a
 * looping idle animation through GeckoLib, and takes damage only from one kind of source. The size
 * is defined with a default of 0 in m_8097_, restored from the "Size" NBT entry in m_7378_ and
 * written back in m_7380_; getSize and setSize use the same accessor. Each tick bumps its own
 * counter and, while the name check passes, keeps the villager marked sheared with an effect
 * reapplied.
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

public class HomelessVillagerEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * Per-instance factory handed to GeckoLib through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Counts calls to m_8119_; this is separate from the inherited f_19797_ that tickTimer
     * returns.
     */
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;

    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * Picked once at construction as 0 or 1, since nextInt excludes its upper bound; the shown
     * save code writes only Size.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);
    public int animation_stage = 0;

    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;

    public int balloon_color = -1;
    public String color = "none";

    /**
     * Single key shared by the define, load, save, getSize and setSize steps, so all of them read
     * and write the same value.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(HomelessVillagerEntity.class, EntityDataSerializers.f_135028_);

    public HomelessVillagerEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        // Starts from the Monster base set and overrides four attributes with 20, 0, 0.2 and 0.2
        // before m_22265_ builds it.
        return Monster.m_21552_().m_22268_(Attributes.f_22276_, 20D).m_22268_(Attributes.f_22281_, 0.0D).m_22268_(Attributes.f_22283_, 0.2F).m_22268_(Attributes.f_22279_, 0.2F).m_22265_();
    }
    protected void m_8097_() {
        super.m_8097_();
        // Defines the entry with default 0 after the superclass entries, so the key exists before
        // load or setSize writes to it.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    public void m_7378_(CompoundTag pCompound) {
        // Size is restored before the superclass load runs.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize(){
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public void setSize(int NEW_SIZE){
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Stored under "Size", the same key the load method reads.
        pCompound.m_128405_("Size", getSize());
    }

    /**
     * Ten items; isFood only checks a stack against this set.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_);

    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }
    /**
     * An empty body, so none of the superclass's m_8099_ runs for this entity.
     */
    protected void m_8099_() {
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Sets the looping idle animation on every call, and CONTINUE keeps the controller
        // playing.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // Fires only once the controller has stopped, then clears f_20911_ so the one-shot
        // animation starts once per set flag.
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_and_attack", false));
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller with a 5-tick transition, driven only by predicate.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Fixed volume 0.15 and pitch 1.0, regardless of the block stepped on.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_11990_;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11988_;
    }

    @Override
    protected float m_6121_() {
        return 0.2F;
    }

    @Override
    public void m_8119_() {
        customTick++;
        // A custom name starting with "D" marks the villager as sheared and keeps an effect on it
        if (this.m_7770_() != null && this.m_7770_().getString().startsWith("D")) {
            sheared = true;
            // 240 ticks at amplifier 5, reapplied on every tick while the name matches, so it
            // never runs out. Nothing shown sets sheared back to false.
            m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
        }

        if (!this.f_19853_.f_46443_) {
        }
        // The base tick runs last, after this entity's own state changes are made.
        super.m_8119_();
    }

    public int tickTimer() {
        // Inherited counter, not customTick.
        return this.f_19797_;
    }

    // Ignores all incoming damage but the void and /kill
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (pSource.m_19378_()) {
            // Only sources where m_19378_ is true reach the superclass; every other hit returns
            // false and deals nothing.
            return super.m_6469_(pSource, pAmount);
        }
        return false;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Always null, so this method never produces offspring.
        return null;
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // A constant 2.3 for every pose and size.
        return 2.3F;
    }
}
