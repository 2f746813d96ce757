/*
 * Defines a small wandering mob on CrossBreedAnimal that holds one synced integer, ID_SIZE,
 * written to and read back from the tag key "Size". Its food list, attributes and two idle goals
 * match the doctor mob, and its single geckolib controller picks a looping walk or idle animation
 * from movement alone. Each tick increments customTick and runs a name check before the superclass
 * tick.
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
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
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

public class MiniPatientEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * Per-instance animation state, exposed to geckolib only through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * Chosen when the object is built; nextInt(0, 2) excludes 2, so this is 0 or 1.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);
    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public String color = "none";
    /**
     * A static key tied to MiniPatientEntity.class; the integer stored under it in f_19804_
     * belongs to each instance.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(MiniPatientEntity.class, EntityDataSerializers.f_135028_);

    public MiniPatientEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Applies 1, 0, 0.2f and 0.15f to four attributes on top of Monster.m_21552_; attributes not
     * listed keep the Monster values.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
            .m_22268_(Attributes.f_22276_, 1)
            .m_22268_(Attributes.f_22281_, 0)
            .m_22268_(Attributes.f_22283_, 0.2f)
            .m_22268_(Attributes.f_22279_, 0.15f)
            .m_22265_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Called after the superclass so its entries come first; ID_SIZE starts at 0.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Sets the synced value from "Size" first, then lets the superclass read its own part of
        // the same tag.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public void setSize(int NEW_SIZE) {
        // Stores the value as given with no bounds; nothing in this class's animation code reacts
        // to it.
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Written under the same key the loader reads, so Size survives a save and reload
        // unchanged.
        pCompound.m_128405_("Size", getSize());
    }

    /**
     * Shared by all instances; a stack counts as food when its item is one of these ten.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(
        Items.f_42404_, Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_,
        Items.f_42620_, Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_
    );

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    /**
     * Priority 4 for strolling and 5 for looking around on f_21345_; no targeting goals are added.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D, 0.5f));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    /**
     * When moving, the looping walk animation is set; in every other case the looping idle one is.
     * Both paths return CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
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

    public void registerControllers(AnimationData data) {
        // A blend length of 0 means the walk and idle animations switch at once, unlike the 5-tick
        // blend the doctor uses.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays one fixed sound at 0.15F and 1.0F, ignoring the block it steps on.
        m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_11990_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12505_;
    }

    @Override
    protected float m_6121_() {
        return 0.2f;
    }

    /**
     * Because the check repeats on every tick, a name such as "Dan" keeps the effect (240,
     * amplifier 5) renewed and leaves sheared true even after a rename. A name like "dan" does not
     * match, since startsWith is case-sensitive.
     */
    @Override
    public void m_8119_() {
        this.customTick++;
        if (m_7770_() != null && m_7770_().getString().startsWith("D")) {
            sheared = true;
            m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
        }
        if (!f_19853_.f_46443_) {

        }
        super.m_8119_();
    }

    @Override
    public int tickTimer() {
        // Geckolib times animations from f_19797_, not from customTick.
        return this.f_19797_;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Adds nothing to the superclass handling.
        return super.m_6469_(pSource, pAmount);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Always null, as the @Nullable marker permits.
        return null;
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Fixed at 0.1f for every pose and size.
        return 0.1f;
    }
}
