/*
 * Defines a small CrossBreedAnimal that targets players and is animated through GeckoLib with a
 * walk or idle loop. An integer size sits in synchronized data under ID_SIZE, starts at 0, and is
 * saved and loaded through the "Size" compound key. Each tick applies a name-triggered effect
 * before running the parent tick. Breeding always yields a YA entity.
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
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

public class YCEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    private AnimationFactory factory = new AnimationFactory(this);


    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;

 

    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    
    
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;

    /**
     * Drawn once per instance as 0 or 1, since nextInt's upper bound is exclusive. The save method
     * here does not write it, so a reloaded entity draws again.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);

    public int animation_stage=0;

    public boolean sheared = false;

    public boolean second_right_click = false;

    public boolean isZombie=false;

    public int balloon_color = -1;

    public String color = "none";
    
	public YCEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	/**
	 * Starts from the Monster attribute set and overrides four attributes with 1, 0, 0.2 and 0.2.
	 */
	public static AttributeSupplier setAttributes() {
		return Monster.m_21552_()
				.m_22268_(Attributes.f_22276_, 1D)
				.m_22268_(Attributes.f_22281_, 0D).m_22268_(Attributes.f_22283_, 0.2f)
				.m_22268_(Attributes.f_22279_, 0.2f).m_22265_();
	}
	/**
	 * Adds ID_SIZE with a default of 0 after the parent's entries; getSize returns 0 until a load
	 * or setSize.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
	}
   /**
    * The saved "Size" is restored into synchronized data before the parent load runs.
    */
   @Override
   public void m_7378_(CompoundTag pCompound) {
       this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
       super.m_7378_(pCompound);
   }

   public int getSize() {
       return this.f_19804_.m_135370_(ID_SIZE);
   }

   public void setSize(int NEW_SIZE) {
       this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
   }

   /**
    * Keyed to YCEntity.class and set during class initialization, so it exists before the methods
    * above use it on any instance.
    */
   public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(YCEntity.class, EntityDataSerializers.f_135028_);
   /**
    * Writes the size after the parent's keys, under the key the load method reads back.
    */
   @Override
   public void m_7380_(CompoundTag pCompound) {
       super.m_7380_(pCompound);
       pCompound.m_128405_("Size", this.getSize());
   }
	/**
	 * isFood returns true when a stack's item matches any entry in this list.
	 */
	private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42452_,
			Items.f_42579_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41940_,Items.f_41939_,Items.f_41948_);

	public boolean isFood(ItemStack pStack) {
		return FOOD_ITEMS.test(pStack);
	}

	/**
	 * Only three goals: look at players at priority 3, melee attack at 1, and a target selector
	 * that picks players for the attack to pursue. This entity has no strolling or idle-looking
	 * goals.
	 */
	protected void m_8099_() {
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1, false));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false));
	}

	 /**
	  * Chooses the looping "walk" animation while moving and "idle" otherwise. It always returns
	  * CONTINUE, so one of them always plays.
	  */
	 private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event)
	 {
         if(event.isMoving()){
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
     /**
      * A single controller named "controller" with a 3-tick transition, driven by predicate.
      */
     @Override
	 public void registerControllers(AnimationData data)
	 {
         data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
	 }

	 @Override
	 public AnimationFactory getFactory() {

	 	return factory;
	 }

	/**
	 * One fixed sound with the values 0.15 and 1.0, whatever position or block is passed.
	 */
	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
	}

	/**
	 * The same sound is returned for every damage source.
	 */
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return SoundEvents.f_12323_;
	}

	protected SoundEvent m_5592_() {
		return SoundEvents.f_12059_;
	}



	/**
	 * Fixed at 0.2 for every call.
	 */
	protected float m_6121_() {
		return .2F;
	}

	@Override
	public void m_8119_() {
		customTick++;
		// A custom name beginning with an uppercase "D" sets sheared and reapplies the effect
		// every tick for 240 ticks at amplifier 5. The effect lasts as long as the name does.
		if(m_7770_()!=null){
			if(m_7770_().getString().startsWith("D")){
				this.sheared = true;
				this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60 * 4, 5));

			}

		}
	



	
		// No item drops happen here; the parent tick follows the name check directly.
		super.m_8119_();


	}
	/**
	 * Returns f_19797_ itself; customTick is a separate count of the same calls.
	 */
	public int tickTimer() {
		return this.f_19797_;
	}


	public boolean m_6469_(DamageSource pSource, float pAmount) {


	
		return super.m_6469_(pSource, pAmount);
	}


	/**
	 * The partner is ignored; the result is a new YA entity created in the given level, and the
	 * annotation permits null.
	 */
	@Nullable
	public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
		return ModEntityTypes.YA.get().m_20615_(pLevel);
	}

	/**
	 * Returns 1.0 regardless of pose or size.
	 */
	protected float m_6431_(Pose pPose, EntityDimensions pSize) {
		return 1.F;
	}



}
