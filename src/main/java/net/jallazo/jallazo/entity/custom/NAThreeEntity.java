/*
 * Defines a GeckoLib-animated CrossBreedAnimal that keeps three integer entries in f_19804_, saves
 * them to a CompoundTag and reads them back under matching keys. Two animation controllers run
 * side by side: one loops a move or idle clip, and the other plays a one-shot swing clip that
 * depends on what is in the main hand. Each m_8119_ call first may flip Size from MINING_TICK and
 * ClientEvents.IDENTITY_OVERRIDE, then applies name-driven flags, then defers to super. m_6071_
 * maps specific held items onto the public fields sheared, animation_stage, variant, isOiled and
 * color, and returns as soon as one item matches.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.jallazo.jallazo.event.ClientEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class NAThreeEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable
{	
    /**
     * Each instance builds its own factory from this, and getFactory hands that same object back.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    
    /**
     * All three accessors are keyed to NAThreeEntity.class, take their starting value of 0 in
     * m_8097_ and are saved in m_7380_ under "Size", "MINING_TICK" and "TEST_MARKER".
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(NAThreeEntity.class, EntityDataSerializers.f_135028_);
    
    public static final EntityDataAccessor<Integer> TEST_MARKER = SynchedEntityData.m_135353_(NAThreeEntity.class, EntityDataSerializers.f_135028_);
    
    public static final EntityDataAccessor<Integer> MINING_TICK = SynchedEntityData.m_135353_(NAThreeEntity.class, EntityDataSerializers.f_135028_);
    
    /**
     * Goes up by one on every m_8119_ call and is never saved, so it restarts at 0 each time an
     * instance is created.
     */
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    /**
     * A value of -1 means no swing clip has played yet; attackPredicate then stores the f_19797_
     * at which each swing clip starts.
     */
    public int most_recent_swing_tick = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * The upper bound is exclusive, so the random start is 0 to 3; only m_6071_ can set 4.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 4);
    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public int times_hurt = 0;
    public int last_hurt_tick = 0;
    public int last_spell_tick = 0;
    public boolean breaking_block = false;
    public Vec3 block_to_break;
    public int breaking_block_tick = -1;
    /**
     * Stays "none" until the dye branch of m_6071_ sets "red", and that happens only when f_46443_
     * is false.
     */
    public String color = "none";
    		
    public NAThreeEntity(EntityType<? extends CrossBreedAnimal>  pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22281_, 1f)
                .m_22268_(Attributes.f_22283_, 0.2F)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22265_();
    }

    @Override
    protected void m_8097_()
    {
    	// super runs first so the parent's entries are defined before these three are added.
    	super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
        this.f_19804_.m_135372_(MINING_TICK, 0);
        this.f_19804_.m_135372_(TEST_MARKER, 0);

    };
    
    @Override
    public void m_7378_(CompoundTag pCompound)
    {
        // These keys must match the strings written in m_7380_, or the values would not survive a
        // save and load; they are read before super.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        this.f_19804_.m_135381_(MINING_TICK, pCompound.m_128451_("MINING_TICK"));
        this.f_19804_.m_135381_(TEST_MARKER, pCompound.m_128451_("TEST_MARKER"));
      	super.m_7378_(pCompound);

    }

    /**
     * The getters and setters below work on the f_19804_ entries defined in m_8097_ rather than on
     * plain fields.
     */
    public int getSize()
    {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public void setSize(int NEW_SIZE)
    {
        this.f_19804_.m_135381_(ID_SIZE, NEW_SIZE);
    }

    public int getMiningTick()
    {
        return this.f_19804_.m_135370_(MINING_TICK);
    }

    public void setMiningTick(int NEW_MINING_TICK)
    {
        this.f_19804_.m_135381_(MINING_TICK, NEW_MINING_TICK);
    }
    
    public int getTestMarker()
    {
        return this.f_19804_.m_135370_(TEST_MARKER);
    }

    public void setTestMarker(int NEW_TEST_MARKER)
    {
        this.f_19804_.m_135381_(TEST_MARKER, NEW_TEST_MARKER);
    }
    
	@Override
	public void m_7380_(CompoundTag pCompound)
	 {
		super.m_7380_(pCompound);
        // Written after super under the same three keys that m_7378_ reads.
        pCompound.m_128405_("Size", this.getSize());
        pCompound.m_128405_("MINING_TICK", this.getMiningTick());
        pCompound.m_128405_("TEST_MARKER", this.getTestMarker());
	 }
    
    /**
     * isFood accepts a stack only when its item is one of these eight.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(
            Items.f_42485_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_
    );

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    @Override
    protected void m_8099_()
    {
         // Adds three goals at priorities 3, 4 and 5: look at a Player within 8.0, a
         // water-avoiding stroll at speed 1.0, and random looking around.
         this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F, false));
         this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
         this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }
    

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {	
    	// Runs on each animation update and always returns CONTINUE, so one of the two looping
    	// clips is always set.
    	if(event.isMoving())
    	{
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.pig_move", true));
            return PlayState.CONTINUE;
    	}
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.pig_idle", true));
        return PlayState.CONTINUE;

    };
    
    private PlayState attackPredicate(AnimationEvent event)
    {

         // A swing request in f_20911_ is taken only when no clip has played yet or more than 12
         // ticks have passed since the last one.
         if (this.f_20911_ ) {

             // The first swing ever plays at once, because no earlier tick is stored to compare
             // against.
             if(most_recent_swing_tick == -1)
             {
             	most_recent_swing_tick = this.f_19797_;
                event.getController().markNeedsReload();
                if(this.m_21205_().m_41619_())
                {
                	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack", false));
                }
                else
                {
                	// An empty main hand gives single_attack; otherwise the holding_item clip is
                	// chosen when the block derived from the held item has a default state for
                	// which m_60795_ is true, and the holding_block clip otherwise.
                	Block temp= Block.m_49814_(this.m_21205_().m_41720_());
                	if(temp.m_49966_().m_60795_())
                	{
                		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack_holding_item", false));
                	}
                	else
                	{
                		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack_holding_block", false));
                	}
                }
                // f_20911_ is cleared only once a clip has started. A request that arrives inside
                // the 12-tick window stays set and plays once the window has passed.
                this.f_20911_ = false;
             }
             else if(this.f_19797_-12 > most_recent_swing_tick )
             {
             	most_recent_swing_tick = this.f_19797_;
                event.getController().markNeedsReload();
                if(this.m_21205_().m_41619_())
                {
                	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack", false));
                }
                else
                {
                	Block temp= Block.m_49814_(this.m_21205_().m_41720_());
                	if(temp.m_49966_().m_60795_())
                	{
                		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack_holding_item", false));
                	}
                	else
                	{
                		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack_holding_block", false));
                	}
                }
                this.f_20911_ = false;
             }
         }


         return PlayState.CONTINUE;
    };

    @Override
    public void registerControllers(AnimationData data)
    {
        // Both controllers use a transition length of 3; the attack clips are non-looping, so each
        // plays once per accepted swing.
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 3, this::attackPredicate));
        
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
    
    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn)
    {
        // Step sound at volume 0.15 and pitch 1.0, whatever block is under the entity.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }
    
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn)
    {
        return SoundEvents.f_12608_;
    }
    
    @Override
    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_12234_;
    }

    @Override
    protected float m_6121_()
    {
        return 1.0F;
    }
    
    @Override
    protected float m_6431_(Pose pose, EntityDimensions size)
    {
    	// Returns 1.06 for every pose and size.
    	return 1.06f;
    }

    
	@Override
	public void m_8119_()
	{	
		// While the override flag is set, Size is 1 only on the tick equal to MINING_TICK. With
		// MINING_TICK 40, Size becomes 1 at tick 40 and goes back to 0 at tick 41.
		if(ClientEvents.IDENTITY_OVERRIDE)
		{
			if(this.getMiningTick() == this.f_19797_)
			{
				this.setSize(1);
			}
			else
			{
				this.setSize(0);
			}
		}
		this.customTick += 1;
		if(this.m_7770_() != null)
		{
			// A name starting with capital "D" sets sheared and applies the effect for 240 ticks
			// at amplifier 5 on every call. Nothing here clears sheared again when the name
			// changes.
			if(this.m_7770_().getString().startsWith("D")) {
				this.sheared = true;
	            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
			}

		}

		// super runs last, so the flags set above are already in place for the parent's tick
		// logic.
		super.m_8119_();
	}
	public int tickTimer() {
		return this.f_19797_;
	}

	@Override
	public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
		// Items are checked in order and the first match returns, so a stack matches at most one
		// branch.
		ItemStack itemstack = pPlayer.m_21120_(pHand);
		if (itemstack.m_41720_() == Items.f_42574_) {
			this.sheared = true;
			this.m_5496_(SoundEvents.f_12480_, 1.0F, 1.0F);
			// Each branch returns SUCCESS when f_46443_ is false and CONSUME when it is true.
			if (!this.f_19853_.f_46443_) {
				return InteractionResult.SUCCESS;
			} else {
				return InteractionResult.CONSUME;
			}
		}
		if (itemstack.m_41720_() == Items.f_42395_) {
			// The five item branches set the pairs (animation_stage, variant) to (2,4), (2,3),
			// (2,0), (3,1) and (4,2).
			this.animation_stage = 2;
			this.variant = 4;
			if (!this.f_19853_.f_46443_) {
				return InteractionResult.SUCCESS;
			} else {
				return InteractionResult.CONSUME;
			}
		}
		if (itemstack.m_41720_() == Items.f_42422_) {
			this.animation_stage = 2;
			this.variant = 3;
			if (!this.f_19853_.f_46443_) {
				return InteractionResult.SUCCESS;
			} else {	
				return InteractionResult.CONSUME;
			}
		}
		if (itemstack.m_41720_() == Items.f_42427_) {
			this.animation_stage = 2;
			this.variant = 0;
			if (!this.f_19853_.f_46443_) {
				return InteractionResult.SUCCESS;
			} else {
				return InteractionResult.CONSUME;
			}
		}
		if (itemstack.m_41720_() == Items.f_42385_) {
			this.animation_stage = 3;
			this.variant = 1;
			if (!this.f_19853_.f_46443_) {
				return InteractionResult.SUCCESS;
			} else {
				return InteractionResult.CONSUME;
			}
		}
		if (itemstack.m_41720_() == Items.f_42390_) {
			this.animation_stage = 4;
			this.variant = 2;
			if (!this.f_19853_.f_46443_) {
				return InteractionResult.SUCCESS;
			} else {
				return InteractionResult.CONSUME;
			}
		}
		if(itemstack.m_41720_() == Items.f_42574_ || itemstack.m_41720_() == Items.f_42539_ || itemstack.m_41720_() == Items.f_42416_ )
		{
			System.out.println("Was REd Dye");
			// The five particles are spawned before the side check, so this runs whatever f_46443_
			// holds.
			for(int i = 0; i < 5; i++)
			{
				this.f_19853_.m_7106_(ParticleTypes.f_123748_, this.m_20208_(0.25),  this.m_20187_() + 0.01, this.m_20262_(0.25), (this.f_19796_.m_188500_() - 0.5) * 0.5, -this.f_19796_.m_188500_(), (this.f_19796_.m_188500_() - 0.5) * 0.5);
			}
			this.isOiled = true;
			if (!this.f_19853_.f_46443_) {
				// color and the damage of 1 to the held stack apply only when f_46443_ is false;
				// the callback passes pHand to m_21190_.
				this.color = "red";
				System.out.println("Setting red dye to:" + this.color );
				itemstack.m_41622_(1, pPlayer, (user) -> {
					user.m_21190_(pHand);
	 			});
				return InteractionResult.SUCCESS;
			} else {
				return InteractionResult.CONSUME;
			}
		}

		// A stack that matches no branch falls through to the parent's handling.
		return super.m_6071_(pPlayer, pHand);
	}
	
	public static void onEmptyLeftClick(Player player) {
		// Only prints a line; it reads and changes no entity state.
		System.out.println("empty left clicked one time");
	}
	
	@Override
	public boolean m_6469_(DamageSource pSource, float pAmount) {
		// Passes straight to super; times_hurt and last_hurt_tick are not touched here.
		return super.m_6469_(pSource, pAmount);
	}

	@Nullable
	@Override
	public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
		// Returns null for any partner, so no offspring object is created here.
		return null;
	}

}
