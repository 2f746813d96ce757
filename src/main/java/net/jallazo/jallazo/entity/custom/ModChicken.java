/*
 * Defines a rideable, animated mob built on CrossBreedAnimal whose animations and sounds depend on
 * two synced flags, HEAD_REMOVED and BODY_REMOVED, alongside a synced integer ID_SIZE. The three
 * values are registered in m_8097_, loaded from and saved to the tag under "Size", "HeadRemoved"
 * and "BodyRemoved" by m_7378_ and m_7380_, and read everywhere else through getSize,
 * getHeadRemoved and getBodyRemoved. The one animation controller calls predicate, which picks a
 * looping walk or idle clip from the two flags and from whether the entity is moving. The hurt and
 * death sounds change only when both flags are set.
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
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ModChicken extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * Built once per instance around this entity and handed out unchanged by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * These three accessors are keyed to ModChicken.class and their values live in f_19804_, so
     * the getters below, not plain fields, are the way to read them.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(ModChicken.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> HEAD_REMOVED = SynchedEntityData.m_135353_(ModChicken.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> BODY_REMOVED = SynchedEntityData.m_135353_(ModChicken.class, EntityDataSerializers.f_135035_);
    /**
     * Goes up by one at the start of every m_8119_ call; it is not saved, so each new instance
     * starts again at 0, and tickTimer does not use it.
     */
    public int customTick = 0;
    public boolean isOiled =false;

    public boolean flag =false;
    public int butterfly_variant =-1;
    public int butterfly_color =-1;
    public int last_interact_tick =-1;
    public int already_interacted_tick =-1;
    /**
     * Rolled once in the constructor and never written by m_7380_, so a reloaded entity gets a
     * fresh roll.
     */
    public int variant;
    public int animation_stage=0;
    public boolean sheared=false;

    public boolean second_right_click=false;

    public boolean isZombie = false;

    public int balloon_color = -1;

    public int times_hurt=0;
    public int last_hurt_tick=0;

    public int last_spell_tick=0;

    public boolean breaking_block=false;
    public Vec3 block_to_break;
    public int breaking_block_tick=-1;

    public String color ="none";

    public ModChicken(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // The upper bound of nextInt is exclusive, so variant is 0 or 1.
        variant= ThreadLocalRandom.current().nextInt(0,2);
    }

    /**
     * Starts from the Monster.m_21552_ builder and sets four attributes before building; the float
     * literals widen to double, so 0.2f is stored as about 0.2000000030, not exactly 0.2.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0)
                .m_22268_(Attributes.f_22281_,0.0)
                .m_22268_(Attributes.f_22283_,0.2f)
                .m_22268_(Attributes.f_22279_, 0.15f).m_22265_();
    }

    @Override
    protected void m_8097_() {
        // The parent's entries are defined first, then the three values here with their starting
        // values of 0, false and false.
        super.m_8097_();

        this.f_19804_.m_135372_(ID_SIZE, 0);
        this.f_19804_.m_135372_(HEAD_REMOVED, false);
        this.f_19804_.m_135372_(BODY_REMOVED, false);
    }

    /**
     * Sets the synced values from the tag before handing the tag to the parent, the reverse of the
     * order in m_7380_.
     */
    public void m_7378_(CompoundTag pCompound) {
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        this.f_19804_.m_135381_(HEAD_REMOVED, pCompound.m_128471_("HeadRemoved"));
        this.f_19804_.m_135381_(BODY_REMOVED, pCompound.m_128471_("BodyRemoved"));

        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public boolean getHeadRemoved() {
        return this.f_19804_.m_135370_(HEAD_REMOVED);
    }

    public boolean getBodyRemoved() {
        return this.f_19804_.m_135370_(BODY_REMOVED);
    }

    /**
     * The keys "Size", "HeadRemoved" and "BodyRemoved" must match those in m_7378_ exactly, or a
     * reload will not find the saved values.
     */
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", this.getSize());
        pCompound.m_128379_("HeadRemoved", this.getHeadRemoved());
        pCompound.m_128379_("BodyRemoved", this.getBodyRemoved());
    }



    /**
     * One shared static set of eight items; isFood matches a stack against it.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42485_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41940_,Items.f_41939_,Items.f_41948_);

    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    /**
     * Adds only these two goals: looking at players within 8.0F at priority 3, and wandering while
     * avoiding water at speed factor 1.0D at priority 4.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F,false));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
    }

    /**
     * The flags give four cases: head removed only plays the only_body clips, body removed only
     * plays the only_head clips, both removed plays the no_skin clips, and neither plays plain
     * walk or idle. For example, HEAD_REMOVED true, BODY_REMOVED false and moving selects
     * "animation.model.walk_only_body". Every clip loops.
     */
    private  <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        if(getHeadRemoved() == true || getBodyRemoved() == true){
            if(getHeadRemoved() == true && getBodyRemoved() == false){
                if (event.isMoving()) {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_only_body", true));
                } else {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_only_body", true));
                }
            }else if ( getHeadRemoved() == false && getBodyRemoved() == true){
                if (event.isMoving()) {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_only_head", true));
                } else {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_only_head", true));
                }
            }else{
                // Reached only when both flags are true.
                if (event.isMoving()) {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_no_skin", true));
                } else {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_no_skin", true));
                }
            }
        }else{
            // Neither part removed.
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));

            }
        }


        // Always CONTINUE, so the controller keeps running whichever clip was set.
        return PlayState.CONTINUE;
    }

    /**
     * Plays "animation.model.pinch2" once, without looping, whenever f_20911_ is true.
     * markNeedsReload comes first so the clip restarts even if it was already set.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if (this.f_20911_) {

            event.getController().markNeedsReload();

            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.pinch2", false));
            // Clearing the flag here limits playback to one start each time f_20911_ turns true.
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }


    public void registerControllers(AnimationData data) {
        // Registers a single controller named "controller" with a transition length of 0, driven
        // by predicate alone.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    public AnimationFactory getFactory() {

        return this.factory;
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Always plays the same sound with 0.15F and 1.0F; pos and blockIn are not used.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    /**
     * Both flags true returns SoundEvents.f_12008_; with one part or none removed it returns
     * f_11753_, whatever the damage source.
     */
    protected SoundEvent m_7975_(DamageSource damageSourceIn){
        if(getBodyRemoved()== true && getHeadRemoved() == true){
            return SoundEvents.f_12008_;
        }else{
            return SoundEvents.f_11753_;
        }
    }
    /**
     * Uses the same both-flags test as m_7975_ to choose between f_12059_ and f_11751_.
     */
    protected SoundEvent m_5592_(){
        if(getBodyRemoved()== true && getHeadRemoved() == true){
            return SoundEvents.f_12059_;
        }else{
            return SoundEvents.f_11751_;
        }
    }

    protected float m_6121_() {
        return 1.0F;
    }
    public void m_8119_() {
        // The counter is raised before the parent's logic runs.
        this.customTick=customTick+1;
        if(this.m_7770_()!= null){

        }
        super.m_8119_();
    }

    @Override
    public int tickTimer(){
        return this.f_19797_;
    }


    public boolean m_6469_(DamageSource pSource, float pAmount) {


       return super.m_6469_(pSource, pAmount);
    }
    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // The result comes from ModEntityTypes.NAONE alone, so pOtherParent never affects the
        // offspring's type.
        return ModEntityTypes.NAONE.get().m_20615_(pLevel);
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // A fixed 0.875F for every pose and size.
        return  0.875F;
    }


}
