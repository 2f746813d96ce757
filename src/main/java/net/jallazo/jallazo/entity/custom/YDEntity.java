/*
 * A mob that keeps one synced integer, ID_SIZE: m_8097_ registers it at 0, m_7380_ stores it under
 * "Size", m_7378_ restores it, and predicate reads it on every animation evaluation. m_8099_ gives
 * it a melee goal and a target goal aimed at YFEntity, and m_6071_ mounts whoever interacts before
 * the parent decides the result. Each m_8119_ call counts customTick and handles a custom name
 * starting with "D" before the parent tick runs. Breeding through m_142606_ yields a MEDIUMDOG
 * entity rather than another YDEntity.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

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
 * Rideable animal driven by GeckoLib. The synced size value picks its animation set, and damage
 * lands on it only from the void and /kill.
 */
public class YDEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {

    /**
     * Per-instance GeckoLib animation factory handed out by getFactory; it is built with this
     * entity, so its animation data belongs to this instance alone.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Incremented once per m_8119_ call, before the parent tick; m_7380_ here writes only "Size",
     * so this count restarts at 0 after a reload.
     */
    public int customTick = 0;

    public boolean isOiled = false;

    public boolean flag = false;

    public int butterfly_variant = -1;

    public int butterfly_color = -1;

    public int last_interact_tick = -1;

    public int already_interacted_tick = -1;

    /**
     * Picked per instance at construction with nextInt(0, 2), so it is 0 or 1; it is neither
     * synced through ID_SIZE nor written by m_7380_.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);

    public int animation_stage = 0;

    /**
     * Set to true by m_8119_ while the custom name starts with "D"; nothing in this class sets it
     * back to false.
     */
    public boolean sheared=false;

    public boolean second_right_click=false;

    public boolean isZombie = false;

    public int balloon_color = -1;

    public String color="none";

    /**
     * Synced int key made against YDEntity.class; predicate treats 2 and 1 specially, and every
     * other value, including the default 0, falls to the ground animations.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(YDEntity.class, EntityDataSerializers.f_135028_);

    public YDEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }



    /**
     * Static builder that starts from Monster.m_21552_ defaults and overrides four attributes with
     * 10, 0, 0.2 and 0.5 before m_22265_ builds the supplier.
     */
    public static AttributeSupplier setAttributes(){
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22281_, 0D)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.5f)
                .m_22265_();
    }

    @Override
    protected void m_8097_() { //define the data
        super.m_8097_();
        // Registered after super so the parent's entries are defined first; 0 is the size a fresh
        // entity shows to predicate, which selects the ground animations.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) { //read the data saved
        // Reads back the "Size" value that m_7380_ writes, putting it into the synced data before
        // the parent reads its own keys.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize(){
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    /**
     * Writes straight into the synced data, so the new value reaches predicate and the next save;
     * there is no range check, and values other than 1 and 2 behave like 0.
     */
    public void setSize(int NEW_SIZE){
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) { //save the data
        super.m_7380_(pCompound);
        // Stored after the parent's keys under "Size", the same key m_7378_ reads back.
        pCompound.m_128405_("Size", getSize());
    }

    /**
     * Static and shared by every instance; isFood answers by testing a stack against this list.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_41940_, Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_,Items.f_42620_,Items.f_42732_,Items.f_41940_,Items.f_41939_,Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    protected void m_8099_() { //what the mob is gonna attack
        // Priority 1 melee goal at speed 1.0; with false it does not keep chasing a target it
        // cannot see.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0d, false));
        // Targets the nearest YFEntity, the one attacker type that YFEntity's own hurt check
        // accepts, so these attacks can actually damage it.
        this.f_21346_.m_25352_(1, new  NearestAttackableTargetGoal<>(this, YFEntity.class,false));

    }





    /**
     * Rebuilds the choice from the current size each time: 2 gives fly_player while moving and
     * idle_ground_player otherwise, 1 gives fly, and any other value gives move_ground or
     * idle_ground; every choice loops and returns CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (getSize()==2){
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.fly_player", true));
                return PlayState.CONTINUE;
            }

            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_ground_player", true));
            return PlayState.CONTINUE;
        }
        // Size 1 ignores isMoving, so the same looping fly animation plays whether standing or
        // moving.
        if (getSize()==1){

            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.fly", true));
            return PlayState.CONTINUE;
        }
        else{
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move_ground", true));
                return PlayState.CONTINUE;
            }

            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_ground", true));
            return PlayState.CONTINUE;
        }

    }

    /**
     * Starts walk_and_attack once when f_20911_ is set and the controller has stopped, then clears
     * f_20911_ so the animation starts only once per setting; markNeedsReload lets a repeat of the
     * same animation be picked up.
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
     * One controller named "controller" with a 2-tick transition, driven by predicate.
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
        // Plays f_11992_ at volume 0.15 and pitch 1.0 for each step, whatever the block.
        this.m_5496_(SoundEvents.f_11992_,0.15F,1.0F);
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12323_;
    }



    protected float m_6121_() {
        return 0.2F;
    }




    @Override
    public void m_8119_(){
        customTick++;

        // Checked on every tick: while the name starts with "D", the effect is reapplied at 240
        // ticks (20*12) with amplifier 5, so it does not run out while the name stays; removing
        // the name stops the reapplying but leaves sheared true.
        if(this.m_7770_()!=null&&this.m_7770_().getString().startsWith("D")){
            sheared=true;
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_,20*12,5));
        }

        super.m_8119_();
    }

    @Override
    public int tickTimer() {
        // GeckoLib's tick source is the entity's own f_19797_ counter, not customTick.
        return this.f_19797_;
    }


    // Takes damage only from the void and /kill; on the server any other hit has the server say a
    // chat line and spawns primed TNT instead
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        // For sources that fail m_19378_, the chat line and TNT need m_19372_ and m_146707_ both
        // false and the level's f_46443_ false.
        if (!pSource.m_19372_() && !pSource.m_146707_() & !this.m_9236_().f_46443_) {
            MinecraftServer server = this.m_9236_().m_7654_();

            // Runs a say command through the server's own command source, so the line goes out as
            // chat from the server.
            server.m_129892_().m_230957_(server.m_129893_(), "say You can't hurt a plane!");


            // The TNT is created in this entity's level and placed at its position, offset through
            // m_20208_ and m_20262_ with 0.2, using this entity's rotation.
            PrimedTnt tnt = EntityType.f_20515_.m_20615_(this.m_9236_());
            tnt.m_7678_(this.m_20208_(0.2f), this.m_20186_(), this.m_20262_(0.2f), this.m_146908_(), this.m_146909_());
            tnt.m_32085_(0);
            Vec3 motion = this.m_20184_();
            // Motion is read once into a local before the TNT's motion is set from it.
            tnt.m_20256_(motion.m_82520_(motion.f_82479_, motion.f_82480_, motion.f_82481_));

            this.m_9236_().m_7967_(tnt);
            // Returns false after spawning, so the caller sees no damage applied.
            return false;

        } else {
            // Both branches return false, so no other source counts as a hit here.
            return false;
        }
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Offspring comes from the MEDIUMDOG registry entry created in pLevel; pOtherParent is not
        // used.
        return ModEntityTypes.MEDIUMDOG.get().m_20615_(pLevel);
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // Mounts the player on every interaction, whatever the hand or held item, and the parent
        // still produces the returned result.
        pPlayer.m_20329_(this);

        return super.m_6071_(pPlayer, pHand);
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Same constant for every pose and size.
        return 2.8F;
    }


}
