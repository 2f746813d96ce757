/*
 * A GeckoLib-animated mob with the same synced size field as its sibling classes; here, though,
 * the size matters only in m_8119_, where a value of 1 triggers m_148096_ on f_21345_ each tick
 * before the parent tick. m_8097_ registers the size at 0, m_7380_ saves it under "Size", and
 * m_7378_ reads it back on load. Its goals stroll while avoiding water and look at players, its
 * animation depends only on whether it is moving, and m_6469_ hands every damage source to the
 * parent unchanged.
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
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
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

/**
 * Unlike YDEntity and YFEntity, it has no m_6071_ override and filters no damage, and it breeds
 * into its own YE type.
 */
public class YEEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {

    /**
     * GeckoLib animation factory bound to this instance and returned by getFactory.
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
     * Set per instance to 0 or 1 by nextInt(0, 2); not saved by m_7380_, which writes only "Size".
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);

    public int animation_stage = 0;

    /**
     * Set to true by m_8119_ while the name starts with "D"; nothing in this class clears it.
     */
    public boolean sheared=false;

    public boolean second_right_click=false;

    public boolean isZombie = false;

    public int balloon_color = -1;

    public String color="none";

    /**
     * Synced int key made against YEEntity.class; predicate here never reads it, so only m_8119_
     * reacts to its value.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(YEEntity.class, EntityDataSerializers.f_135028_);

    public YEEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }



    /**
     * Overrides Monster.m_21552_ defaults with 20, 0, 0.2 and 0.2 before m_22265_ builds the
     * supplier.
     */
    public static AttributeSupplier setAttributes(){
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22281_, 0D)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.2f)
                .m_22265_();
    }

    @Override
    protected void m_8097_() { //define the data
        super.m_8097_();
        // Added after super, starting at 0, so a new entity does not hit the size-1 branch in
        // m_8119_.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) { //read the data saved
        // Puts the saved "Size" back into synced data, so a reloaded size-1 entity has its goals
        // stopped again from its first tick.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize(){
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public void setSize(int NEW_SIZE){
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) { //save the data
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", getSize());
    }

    /**
     * Static and shared; isFood tests a stack against it.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_41940_, Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_,Items.f_42620_,Items.f_42732_,Items.f_41940_,Items.f_41939_,Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    protected void m_8099_() { //register the AI goals
        // Lower numbers take precedence, so the stroll at 1 outranks this look goal at 3 and the
        // random look at 5; it watches players within 8.0 with probability 1.0.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
        // Strolls at speed 1.0 with 0.5 as the probability argument.
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0D, 0.5f));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));



    }





    /**
     * Size is ignored here: moving gives looping move, anything else looping idle, and both return
     * CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    /**
     * Starts walk_and_attack once when f_20911_ is set and the controller is stopped, clearing
     * f_20911_ so it does not restart on the next evaluation.
     */
    private PlayState attackPredicate(AnimationEvent event){
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)){
            event.getController().markNeedsReload();
            event.getController().setAnimation( new AnimationBuilder().addAnimation("animation.model.walk_and_attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    /**
     * Single controller named "controller" with a 2-tick transition, run by predicate.
     */
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController<>(this, "controller",
                2, this::predicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Each step plays f_11992_ at volume 0.15 and pitch 1.0.
        this.m_5496_(SoundEvents.f_11992_,0.15F,1.0F);
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12323_;
    }

    /**
     * Ambient sound f_12322_; YDEntity defines none of its own.
     */
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    /**
     * 0.5 here against 0.2 in the sibling classes.
     */
    protected float m_6121_() {
        return 0.5F;
    }




    @Override
    public void m_8119_(){
        // size 1 stops all running goals
        if (getSize()==1){
            this.f_21345_.m_148096_();
        }
        // Counted after the size check and before super, once per call; it is not saved.
        customTick++;

        // On every tick that the name starts with "D", the effect is renewed for 240 ticks at
        // amplifier 5, so it persists as long as the name does.
        if(this.m_7770_()!=null&&this.m_7770_().getString().startsWith("D")){
            sheared=true;
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_,20*12,5));
        }

        super.m_8119_();
    }

    @Override
    public int tickTimer() {
        // Uses the entity's f_19797_ counter as GeckoLib's tick source.
        return this.f_19797_;
    }


    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Pure delegation, so every source reaches the parent, unlike YDEntity and YFEntity, which
        // filter sources first.
        return super.m_6469_(pSource, pAmount);
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Offspring is a fresh YE entity made in pLevel; pOtherParent is not used.
        return ModEntityTypes.YE.get().m_20615_(pLevel);
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Constant for every pose and size.
        return 1.75F;
    }


}
