/*
 * Defines a CrossBreedAnimal that goes after players, with GeckoLib animations picked each frame
 * by whether it is moving. An integer size is kept in the entity's synchronized data under
 * ID_SIZE. It starts at 0 and is copied to and from the "Size" key of the saved compound tag. Each
 * tick checks the custom name, then (where f_46443_ is false) spawns item drops on a schedule read
 * from f_19797_, and only then runs the parent tick. Breeding yields a MEDIUMDOG entity whatever
 * the partner is.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomIronGolem;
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
import net.minecraft.world.entity.item.ItemEntity;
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

public class YBEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * Returned by getFactory so GeckoLib keeps this entity's animation state in one object across
     * frames.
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
     * Drawn once per instance: nextInt(0, 2) excludes the upper bound, so this is 0 or 1. The save
     * method in this class writes only Size, so a reloaded entity draws again.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);

    public int animation_stage=0;

    public boolean sheared = false;

    public boolean second_right_click = false;

    public boolean isZombie=false;

    public int balloon_color = -1;

    public String color = "none";
    
	public YBEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	/**
	 * Starts from the Monster attribute set and overrides four attributes with 20, 0, 0.2 and
	 * 0.25.
	 */
	public static AttributeSupplier setAttributes() {
		return Monster.m_21552_()
				.m_22268_(Attributes.f_22276_, 20D)
				.m_22268_(Attributes.f_22281_, 0D).m_22268_(Attributes.f_22283_, 0.2f)
				.m_22268_(Attributes.f_22279_,.25D).m_22265_();
	}
	/**
	 * Adds ID_SIZE with a default of 0 after the parent's entries, so getSize returns 0 until a
	 * load or setSize changes it.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
	}
   /**
    * The stored "Size" goes into the synchronized value before the parent load runs, so a saved
    * size of 3 reads back as 3 from getSize.
    */
   @Override
   public void m_7378_(CompoundTag pCompound) {
       this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
       super.m_7378_(pCompound);
   }

   /**
    * Reads the synchronized map rather than a plain field, so it returns whatever setSize or the
    * load method last stored.
    */
   public int getSize() {
       return this.f_19804_.m_135370_(ID_SIZE);
   }

   public void setSize(int NEW_SIZE) {
       this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
   }

   /**
    * Created against YBEntity.class. The methods above use it before its declaration, which works
    * because static fields are set when the class initializes, before any instance exists.
    */
   public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(YBEntity.class, EntityDataSerializers.f_135028_);
   /**
    * Writes the size after the parent's keys, under the same "Size" key the load method reads.
    */
   @Override
   public void m_7380_(CompoundTag pCompound) {
       super.m_7380_(pCompound);
       pCompound.m_128405_("Size", this.getSize());
   }
	/**
	 * isFood accepts a stack when its item matches any entry here.
	 */
	private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_41940_, Items.f_42452_,
			Items.f_42579_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41940_,Items.f_41939_,Items.f_41948_);

	public boolean isFood(ItemStack pStack) {
		return FOOD_ITEMS.test(pStack);
	}

	/**
	 * The melee attack at priority 1 outranks looking at players or CustomIronGolem at 3,
	 * strolling at 4 and looking around at 5. The second selector supplies the Player target that
	 * the attack goal chases.
	 */
	protected void m_8099_() {
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, CustomIronGolem.class, 8.0F, 1.0F));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1, false));
		this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1D, 0.50F));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false));
	}

	 /**
	  * Loops "walk" while moving and "idle" otherwise. It always returns CONTINUE, so the
	  * controller never stops and one of the two always plays.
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
      * Registers one controller named "controller" with a 3-tick transition, driven by predicate.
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
	 * Plays one fixed sound with the values 0.15 and 1.0, whatever position or block state is
	 * passed.
	 */
	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
	}

	/**
	 * Returns the same sound for every damage source.
	 */
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return SoundEvents.f_12506_;
	}

	protected SoundEvent m_5592_() {
		return SoundEvents.f_12505_;
	}



	/**
	 * Fixed at 1.0 for every call.
	 */
	protected float m_6121_() {
		return 1.0F;
	}

	@Override
	public void m_8119_() {
		customTick++;
		// On every tick, a custom name starting with an uppercase "D" (for example "Dot") sets
		// sheared and reapplies the effect for 240 ticks (60 * 4) at amplifier 5. The effect
		// therefore never runs out while the name stays.
		if(m_7770_()!=null){
			if(m_7770_().getString().startsWith("D")){
				this.sheared = true;
				this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60 * 4, 5));

			}

		}





		// Drops spawn only where f_46443_ is false, at the entity's position raised by 1.0 on the
		// second coordinate.
		if(!this.f_19853_.f_46443_){

			// The 30-tick case is an else branch, so multiples of 60 drop only the first item.
			// Ticks 30 and 90 give the second item; ticks 60 and 120 give the first.
			if(f_19797_ % 60 == 0){
				ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), Items.f_42580_.m_7968_());
				this.f_19853_.m_7967_(itementity);
			} else if (f_19797_ % 30 == 0){
				ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), Items.f_42502_.m_7968_());
				this.f_19853_.m_7967_(itementity);
			}
			// Independent of the chain above. At tick 0 and every 10020 ticks (the least common
			// multiple of 60 and 501), this item and the 60-tick item both drop in the same tick.
			if( f_19797_ % 501 == 0){
				ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), Items.f_42581_.m_7968_());
				this.f_19853_.m_7967_(itementity);
			}

		}

	
		// The parent tick runs only after the name check and drops.
		super.m_8119_();


	}
	/**
	 * Exposes f_19797_, the counter the drop schedule reads; customTick counts the same calls
	 * separately.
	 */
	public int tickTimer() {
		return this.f_19797_;
	}


	public boolean m_6469_(DamageSource pSource, float pAmount) {


	
		return super.m_6469_(pSource, pAmount);
	}


	/**
	 * Ignores the partner and creates a new MEDIUMDOG entity in the given level. The annotation
	 * allows null.
	 */
	@Nullable
	public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
		return ModEntityTypes.MEDIUMDOG.get().m_20615_(pLevel);
	}

	/**
	 * Returns 1.75 for every pose and size.
	 */
	protected float m_6431_(Pose pPose, EntityDimensions pSize) {
		return 1.75F;
	}



}
