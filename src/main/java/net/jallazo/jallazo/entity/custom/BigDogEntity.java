/*
 * Runs a mob whose behaviour hangs on one synchronised integer stage, held in ID_SIZE and saved
 * under the "Size" tag. Using the stethoscope while m_5776_ is false moves the stage from 0 to 1,
 * then from 1 to 2; the second step also drops a LOBOTOMY_BRAIN item. Using that brain item sets
 * stage 3. predicate reads the stage on each animation update to pick one of three move/idle
 * pairs. m_8119_ has the server broadcast a random chat line every 40 ticks once the stage is 3 or
 * more.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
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

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * GeckoLib reaches the animations through registerControllers and getFactory, and the game reaches
 * everything else through the overridden m_ methods below.
 */
public class BigDogEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Holds the stage as an integer in the entity's synchronised data, so a change made on one
     * side reaches the other side and predicate can read it there.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(BigDogEntity.class, EntityDataSerializers.f_135028_);
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public boolean in_air = false;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * Picks a random value from 0 to 5 when the entity is built, because the upper bound of
     * nextInt is exclusive. Nothing in this class writes it to the tag.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 6);
    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public int times_hurt = 0;
    public int last_hurt_tick = 0;
    public int last_spell_tick = 0;
    public String color = "none";


    public BigDogEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from Monster's attribute builder and sets four base values on it, for example 20.0
     * for the first one, before building the supplier.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22265_();
    }

    /**
     * Registers ID_SIZE with a default of 0 after super has added its own entries, so a new entity
     * starts at stage 0.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    /**
     * Puts the stored "Size" into the synchronised data before super reads the rest of the tag.
     */
    public void m_7378_(CompoundTag pCompound) {
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    /**
     * Writes the current stage as "Size" after super, so m_7378_ can read it back on load.
     */
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", this.getSize());
    }

    /**
     * Builds the set of accepted items once for the class; isFood checks a stack against it.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42616_, Items.f_42580_,
            Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_,
            Items.f_41940_, Items.f_41939_, Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    /**
     * Lower numbers run first, so the melee goal (1) comes before looking at players within 8
     * blocks (3); the target goal picks players to attack.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0f, 1.0f, false));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false));
    }

    /**
     * Maps the stage to looping animations. For example, a moving entity at stage 3 plays
     * "move_brain" because 3 >= 2, at stage 1 it plays "move_lobotomy", and at stage 0 it plays
     * "move". Any value below 1 falls through to the plain pair.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (this.getSize() >= 2) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move_brain", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_brain", true));
            }
        } else if (this.getSize() == 1) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move_lobotomy", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_lobotomy", true));
            }
        } else {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
            }
        }

        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        if (this.f_20911_) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    /**
     * Registers only predicate, with a 3-tick transition between animations.
     */
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Plays the same sound at volume 0.15 and pitch 1.0 whatever position or block is passed in.
     */
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_11992_, 0.15f, 1.0f);
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12608_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    protected float m_6121_() {
        return 1.0f;
    }

    /**
     * The order is: the chat check, the counter, the name check, then super; every branch leads to
     * super, so the inherited tick always runs last.
     */
    public void m_8119_() {

        // Runs only when f_46443_ is false, once every 40 ticks of age, and only at stage 3 or
        // above. It picks one of four lines with equal chance and has the server say it.
        if (!this.f_19853_.f_46443_ && this.f_19797_ % 40 == 0 && this.getSize() >= 3) {
            MinecraftServer server = this.f_19853_.m_7654_();
            int random = ThreadLocalRandom.current().nextInt(0, 4);
            if (random == 0) {
                server.m_129892_().m_230957_(server.m_129893_(), "say [Zombie]: Hey :3");
            } else if (random == 1) {
                server.m_129892_().m_230957_(server.m_129893_(), "say [Zombie]: braiinnssss");
            } else if (random == 2) {
                server.m_129892_().m_230957_(server.m_129893_(), "say [Zombie]: subscwibe to zorblet pwease!!!!");
            } else {
                server.m_129892_().m_230957_(server.m_129893_(), "say [Zombie]: Why did the zombie cross the road?");
            }
        }

        this.customTick++;

        // While m_7770_ is non-null and its text starts with "D", sheared is set to true and the
        // effect, 240 ticks long at amplifier 5, is applied again on every tick.
        if (this.m_7770_() != null && this.m_7770_().getString().startsWith("D")) {
            this.sheared = true;
            this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
        }

        super.m_8119_();
    }


    public int tickTimer() {
        return this.f_19797_;
    }

    /**
     * For example, a stage-0 entity clicked with the stethoscope goes to 1; a second click gives 2
     * and one dropped brain; a third click does nothing, because no branch handles stage 2 or
     * above.
     */
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);

        if (itemstack.m_41720_() == ModItems.STETHOSCOPE.get() && !this.f_19853_.m_5776_()) {
            if (this.getSize() == 0) {
                this.f_19804_.m_135381_(ID_SIZE, 1);
            } else if (this.getSize() == 1) {
                // Spawns the item 1.5 blocks above the entity's position so that it appears over
                // the body.
                ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_(), ModItems.LOBOTOMY_BRAIN.get().m_7968_());

                for (int i = 0; i < 1; ++i) {
                    this.f_19853_.m_7967_(itementity);
                }
                this.f_19804_.m_135381_(ID_SIZE, 2);
            }
        }

        // The server sets stage 3 from any stage, including one reached without the stethoscope
        // steps. The particles run on both sides, and only the client shows them.
        if (itemstack.m_41720_() == ModItems.LOBOTOMY_BRAIN.get()) {
            if (!this.f_19853_.m_5776_()) {
                this.f_19804_.m_135381_(ID_SIZE, 3);
            }
            for (int i = 0; i < 50; i++) {
                this.f_19853_.m_7106_(ParticleTypes.f_123759_, this.m_20208_(1.0D), this.m_20187_() + 0.5D, this.m_20262_(1.0D), (this.f_19796_.m_188500_() - 0.5D) * 0.5, -this.f_19796_.m_188500_(), (this.f_19796_.m_188500_() - 0.5D) * 0.5);
            }
        }

        // Always hands the click on to super after the checks above and returns super's result, so
        // these item checks never consume the click by themselves.
        return super.m_6071_(pPlayer, pHand);
    }

    public static void onEmptyLeftClick(Player player) {
        System.out.println("empty left clicked one time");
    }

    /**
     * The damage is still passed on unchanged. The server says the extra line, only when f_46443_
     * is false.
     */
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_7654_().m_129892_().m_230957_(this.f_19853_.m_7654_().m_129893_(), "say [Zombie]: YOUCHH!!!!!!");
        }
        return super.m_6469_(pSource, pAmount);
    }


    /**
     * Ignores the other parent and returns a new entity of the NAONE type, created in the given
     * level.
     */
    public @Nullable AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return ModEntityTypes.NAONE.get().m_20615_(pLevel);
    }

    /**
     * Returns 1.75 for every pose and size.
     */
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return 1.75f;
    }
}
