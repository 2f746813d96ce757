/*
 * Defines a mob that extends CrossBreedAnimal and is animated through two Geckolib controllers.
 * Three integers are kept in synced entity data, given defaults in m_8097_ and copied to and from
 * the saved tag by m_7380_ and m_7378_. Each tick, m_8119_ may turn the size value into a one-tick
 * pulse keyed to the mining tick, and it reacts to the m_7770_ text before handing off to the
 * parent tick. Using certain items on the mob changes plain fields such as variant,
 * animation_stage, sheared and color. The animation predicates read the held item and the swing
 * flag to pick which clips to play.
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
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

// Player-like mob with melee AI, animated with Geckolib

public class CustomPlayerEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * Handed back by getFactory so Geckolib can keep per-instance animation state for this mob.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * One of three int accessors registered against this class; its saved tag key is "Size", not
     * the field name.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(CustomPlayerEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> TEST_MARKER = SynchedEntityData.m_135353_(CustomPlayerEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> MINING_TICK = SynchedEntityData.m_135353_(CustomPlayerEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Counts calls to m_8119_, starting at 0 and rising by one each call.
     */
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    /**
     * Tick of the last attack clip that was started, or -1 before the first one; attackPredicate
     * uses it to space swings apart.
     */
    public int most_recent_swing_tick = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * Each new instance rolls 0 to 3 here, because the upper bound of nextInt is exclusive; only
     * the interaction handler can set it to 4.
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
    public String color = "none";


    public CustomPlayerEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from the Monster builder and sets four attribute values before m_22265_ builds the
     * supplier.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22283_, 0.2F)
                .m_22268_(Attributes.f_22279_, 0.25F).m_22265_();
    }

    // Entity Data Synchronization

    @Override
    protected void m_8097_() {
        // The parent's entries go in first, then each accessor gets a default of 0.
        super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
        this.f_19804_.m_135372_(MINING_TICK, 0);
        this.f_19804_.m_135372_(TEST_MARKER, 0);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // The three synced values are copied out of the tag before the parent reads the rest.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        this.f_19804_.m_135381_(MINING_TICK, pCompound.m_128451_("MINING_TICK"));
        this.f_19804_.m_135381_(TEST_MARKER, pCompound.m_128451_("TEST_MARKER"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public void setSize(int NEW_SIZE) {
        // Writing through f_19804_ rather than a plain field is what lets the value travel with
        // the entity's synced data.
        this.f_19804_.m_135381_(ID_SIZE,NEW_SIZE);
    }

    public int getMiningTick() {
        return this.f_19804_.m_135370_(MINING_TICK);
    }

    public void setMiningTick(int NEW_MINING_TICK) {
        this.f_19804_.m_135381_(MINING_TICK,NEW_MINING_TICK);
    }

    public int getTestMarker() {
        return this.f_19804_.m_135370_(TEST_MARKER);
    }

    public void setTestMarker(int NEW_TEST_MARKER) {
        this.f_19804_.m_135381_(TEST_MARKER,NEW_TEST_MARKER);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Keys here must match the ones read in m_7378_, or a saved value would not come back on
        // load.
        pCompound.m_128405_("Size",getSize());
        pCompound.m_128405_("MINING_TICK",getMiningTick());
        pCompound.m_128405_("TEST_MARKER",getTestMarker());
    }

    /**
     * isFood accepts a stack only if it matches one of these eight items.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42485_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    // Goal selectors
    protected void m_8099_() {
        // Goals with a lower priority number win, so the melee goal at 1 outranks looking at
        // players at 3; the second selector picks the nearest Player to attack.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F, false));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    /**
     * Chooses the looping body clip: the plain move or idle clip in the first branch; the
     * holding_item clip when the block made from the held item has a default state for which
     * m_60795_ is true; and the holding_block clip in all other cases. event.isMoving() picks move
     * over idle in each branch.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (this.m_21205_().m_41619_()) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move", true));
                return PlayState.CONTINUE;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
            return PlayState.CONTINUE;
        }else if (Block.m_49814_(this.m_21205_().m_41720_()).m_49966_().m_60795_()) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move_holding_item", true));
                return PlayState.CONTINUE;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_holding_item", true));
            return PlayState.CONTINUE;
        }else {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move_holding_block", true));
                return PlayState.CONTINUE;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_holding_block", true));
            return PlayState.CONTINUE;
        }
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // When the flag is set but neither branch runs, it stays set, so it is retried on each
        // later call until enough ticks have passed.
        if (this.f_20911_) {
            // The first swing is always accepted, because there is no earlier tick to measure
            // from.
            if (most_recent_swing_tick == -1) {
                most_recent_swing_tick = this.f_19797_;
                // Reloading the controller lets the same one-shot clip start again from its first
                // frame.
                event.getController().markNeedsReload();
                if (this.m_21205_().m_41619_()) {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack", false));
                }else {
                    Block temp = Block.m_49814_(this.m_21205_().m_41720_());
                    if (temp.m_49966_().m_60795_()) {
                        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack_holding_item", false));
                    }else {
                        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack_holding_block", false));
                    }
                }
                // Clearing the flag here keeps one swing from starting the clip again on the next
                // call.
                this.f_20911_ = false;
            } else if (this.f_19797_-12 > most_recent_swing_tick) {
                most_recent_swing_tick = this.f_19797_;
                event.getController().markNeedsReload();
                if (this.m_21205_().m_41619_()) {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack", false));
                }else {
                    Block temp = Block.m_49814_(this.m_21205_().m_41720_());
                    if (temp.m_49966_().m_60795_()) {
                        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack_holding_item", false));
                    }else {
                        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.single_attack_holding_block", false));
                    }
                }
                this.f_20911_ = false;
            }
        }
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // Both controllers use a transition length of 1 tick; the body loop and the attack clip
        // run side by side.
        data.addAnimationController(new AnimationController(this, "controller", 1, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 1, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    // Sound effects

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // The step sound ignores the position and block passed in and always plays the same sound
        // at 0.15 volume.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }


    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12323_;
    }


    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    protected float m_6121_() {
        return 1.0F;
    }

    // Eye height

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns the same height for every pose and size.
        return 1.625f;
    }

    @Override
    public void m_8119_() {
        if (this.f_19853_.m_5776_() && this.f_20911_) {
        }

        // With the override on, size is 1 only on the tick that equals the stored mining tick and
        // goes back to 0 on the next call. For example, with a mining tick of 40, size is 1 at
        // tick 40 and 0 at tick 41.
        if (ClientEvents.IDENTITY_OVERRIDE) {
            if (getMiningTick() == this.f_19797_) {
                setSize(1);
            } else {
                setSize(0);
            }
        }

        customTick +=1;

        if (this.m_7770_() != null) {
            // Any m_7770_ text starting with "D" marks the mob as sheared and reapplies the effect
            // at 240 ticks with amplifier 5 on every tick.
            if (this.m_7770_().getString().startsWith("D")) {
                this.sheared = true;
                this.m_7292_(new MobEffectInstance(MobEffects.f_19596_,240,5));
            }
        }

        // The parent tick runs last, after this class has updated its own state for the tick.
        super.m_8119_();
    }

    /**
     * Exposes the same tick counter that the swing spacing and the mining-tick check use.
     */
    public int tickTimer() {
        return this.f_19797_;
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Each item branch sets fields and then returns SUCCESS when f_46443_ is false and CONSUME
        // otherwise.
        if (itemstack.m_41720_() == Items.f_42574_) {
            this.sheared = true;
            this.m_5496_(SoundEvents.f_12480_, 1.0F, 1.0F);

            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.CONSUME;
        }else if (itemstack.m_41720_() == Items.f_42395_) {
            this.animation_stage = 2;
            // This is the only path that sets variant to 4, outside the 0 to 3 range rolled at
            // creation.
            this.variant = 4;

            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.CONSUME;
        }else if (itemstack.m_41720_() == Items.f_42422_) {
            this.animation_stage = 2;
            this.variant = 3;

            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.CONSUME;
        }else if (itemstack.m_41720_() == Items.f_42427_) {
            this.animation_stage = 2;
            this.variant = 0;

            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.CONSUME;
        }else if (itemstack.m_41720_() == Items.f_42385_) {
            this.animation_stage = 3;
            this.variant = 1;


            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.CONSUME;
        }else if (itemstack.m_41720_() == Items.f_42390_) {
            this.animation_stage = 4;
            this.variant = 2;


            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.CONSUME;
        }else if (itemstack.m_41720_() != Items.f_42574_ && itemstack.m_41720_() != Items.f_42539_ && itemstack.m_41720_() != Items.f_42416_) {
            return super.m_6071_(pPlayer, pHand);
        }else {
            System.out.println("Was REd Dye");
            for(int i = 0; i < 5; ++i) {
                // Five particles spawn. Horizontal speed is (r - 0.5) * 0.5 and vertical speed is
                // -r, so r = 0.9 gives 0.2 sideways and -0.9 downward.
                this.f_19853_.m_7106_(ParticleTypes.f_123748_, this.m_20208_(0.25D), this.m_20187_() + 0.01D, this.m_20262_(0.25D), (this.f_19796_.m_188500_() - 0.5D) * 0.5D, -this.f_19796_.m_188500_(), (this.f_19796_.m_188500_() - 0.5D) * 0.5D);
            }
            this.isOiled = true;

            // The color and the item damage are applied only when f_46443_ is false. On the other
            // side, only the particles and isOiled change.
            if (!this.f_19853_.f_46443_) {
                this.color = "red";
                System.out.println("Setting red dye to:" + this.color);
                // Takes 1 point of damage from the used stack; the callback passes the hand that
                // was used.
                itemstack.m_41622_(1, pPlayer, (player) -> {
                    player.m_21190_(pHand);
                });
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.CONSUME;
        }
    }


    public static void onEmptyLeftClick(Player player) {
        System.out.println("empty left clicked one time");
    }


    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Passes straight to the parent with the same source and amount.
        return super.m_6469_(pSource, pAmount);
    }



    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Returns null for any pair of parents, as the @Nullable allows.
        return null;
    }
}
