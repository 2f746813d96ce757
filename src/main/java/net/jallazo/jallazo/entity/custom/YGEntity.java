/*
 * Defines a GeckoLib-animated, rideable CrossBreedAnimal that hunts villagers in melee and turns
 * to look at players and villagers. An integer size lives in SynchedEntityData under ID_SIZE. It
 * defaults to 0, is restored from the "Size" tag entry and written back under the same key, and is
 * otherwise reached only through getSize and setSize. Two GeckoLib controllers run side by side.
 * One loops a move or idle animation depending on whether the entity is moving, and the other
 * plays a one-shot attack animation whenever the inherited f_20911_ flag is set. Each tick bumps
 * customTick and, when m_7770_ yields text starting with "D", marks the entity sheared and applies
 * an effect before the superclass tick runs.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.entity.ModEntityTypes;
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
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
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

public class YGEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {

    /**
     * Created from this entity and returned by getFactory, so each instance keeps its own
     * animation data for the controllers registered below.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Incremented once per m_8119_ call, before the superclass tick; nothing in this class resets
     * it.
     */
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * nextInt(0, 2) excludes the upper bound, so each new instance gets 0 or 1 with equal odds.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);
    public int animation_stage = 0;
    /**
     * Set to true by m_8119_ once the m_7770_ text starts with "D"; nothing in this class sets it
     * back to false.
     */
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public String color = "none";
    /**
     * Integer entry registered against this class in SynchedEntityData, so a size set on the
     * server is shared with clients; m_8097_ must define it before getSize or setSize touch it.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(YGEntity.class, EntityDataSerializers.f_135028_);

    public YGEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 2.0D)
                .m_22268_(Attributes.f_22281_, 0.D)
                .m_22268_(Attributes.f_22283_, 0.2F)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22265_();
    }

    /**
     * Registers ID_SIZE with a default of 0 after the superclass has defined its own entries;
     * getSize and setSize depend on this entry existing.
     */
    @Override protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    /**
     * Restores the size from the tag's "Size" entry, the same key m_7380_ writes, and does so
     * before the superclass reads its own data.
     */
    @Override public void m_7378_(CompoundTag pCompound) {
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }
    /**
     * Writes straight into the synchronized data with no range check, so any int, negatives
     * included, is stored and shared.
     */
    public void setSize(int NEW_SIZE) {
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    /**
     * Appends the current size under "Size" after the superclass has written its data, mirroring
     * m_7378_ so the value survives a save and reload.
     */
    @Override public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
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

    @Override
    protected void m_8099_() {
        // Lower numbers run first: the melee goal at 1 outranks both look goals at 3 and the
        // stroll at 4, and both look goals use a range of 8.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Villager.class, 8.0F, 1.0F));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D, 0.5F));
        // The target goal goes into the second selector, f_21346_, and selects villagers without
        // requiring line of sight, giving the melee goal above something to attack.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Villager.class, false));
    }

    /**
     * Loops "animation.model.move" while the event reports movement and "animation.model.idle"
     * otherwise; every branch returns CONTINUE, so this controller never stops.
     */
    private PlayState predicate(AnimationEvent event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }
    /**
     * Starts the one-shot walk_and_attack animation only when f_20911_ is set and the previous run
     * has stopped, then clears f_20911_ so one trigger plays it once; markNeedsReload lets the
     * same non-looping animation restart from its beginning.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_and_attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    /**
     * 3.0 is the transition length in ticks when the controller switches between move and idle.
     * The attack controller runs alongside it with the same transition.
     */
    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller",3.0F, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController",3.0F, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) { //STEP SOUND
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) { //HURT SOUND
        return SoundEvents.f_12506_;
    }
    @Override
    protected SoundEvent m_5592_() { //DEATH SOUND
        return SoundEvents.f_12505_;
    }
    @Override
    protected float m_6121_() {
        return 0.2F;
    }

    /**
     * Does its own work before calling the superclass, so customTick and the effect are updated
     * ahead of the inherited tick; the effect is rebuilt with duration 240 and amplifier 5 on
     * every tick the check passes.
     */
    @Override
    public void m_8119_() {
        this.customTick++;
        if(this.m_7770_() != null && this.m_7770_().getString().startsWith("D")) {
            this.sheared = true;
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
        }
        super.m_8119_();
    }

    /**
     * Returns the inherited counter f_19797_, which is separate from customTick.
     */
    public int tickTimer() {
        return this.f_19797_;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return super.m_6469_(pSource, pAmount);
    }

    /**
     * pOtherParent is ignored. The child is always a new MEDIUMDOG created in pLevel.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return ModEntityTypes.MEDIUMDOG.get().m_20615_(pLevel);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return 1.75F;
    }
}
