/*
 * A player-rideable crossbreed mob animated through GeckoLib whose behaviour comes from held
 * items, hits and ticks. m_6071_ picks a branch by the held item: one item toggles sheared
 * together with an effect, three others set animation_stage, and three dye-type items turn it red.
 * m_6469_ turns every hit from a source with an attacker into a dropped item instead of damage,
 * and m_8119_ counts its own calls in customTick. Breeding through m_142606_ yields a BIGDOG
 * rather than another small dog.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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

public class SmallDogEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * One AnimationFactory per instance, handed to GeckoLib through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Counts calls to m_8119_ from 0; it is separate from f_19797_, which tickTimer returns.
     */
    public int customTick = 0;

    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    /**
     * Holds the f_19797_ value of the last Items.f_42500_ interaction, so a repeat at the same
     * value is ignored; starts at -1.
     */
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * nextInt(0, 4) excludes 4, so each instance rolls 0, 1, 2 or 3 when it is constructed.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 4);

    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    /**
     * Stays "none" until the dye branch of m_6071_ runs where f_46443_ is false and sets it to
     * "red".
     */
    public String color = "none";

    public SmallDogEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from Monster.m_21552_() and overrides four attributes with 50.0, 0.0, 0.2 and 0.2
     * before building.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 50.0)
                .m_22268_(Attributes.f_22281_, 0.0)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.2f).m_22265_();
    }

    /**
     * Eight items that isFood matches a stack against; f_42455_ is also the item m_6469_ drops.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42452_, Items.f_42455_, Items.f_42619_,
            Items.f_42620_, Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    @Override
    protected void m_8099_() {
        // Priorities 3, 4 and 5 rank looking at players within 8 blocks ahead of strolling, and
        // strolling ahead of idle looking around.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    /**
     * Both branches set the same looping "animation.model.idle" clip and continue, so moving or
     * standing still plays the same thing.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 ticks, so clip changes snap without blending.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Plays step sound at given x, y, z for the entity
     */
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays f_11992_ at volume 0.15 and pitch 1.0 on every step, whatever pos or block.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn){
        return SoundEvents.f_12434_;
    }

    protected SoundEvent m_5592_(){
        return SoundEvents.f_12433_;
    }

    @Override
    protected float m_6121_() {
        return 0.2F;
    }

    @Override
    public void m_8119_() {
        // Increments before super, so customTick already counts the current tick while super runs.
        customTick++;
        super.m_8119_();
    }

    public int tickTimer() {
        return this.f_19797_;
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {

        // The branches compare the held item by identity and only the first match runs; an item
        // matching none goes to super at the end.
        ItemStack itemstack = pPlayer.m_21120_(pHand);


        System.out.println("mobInteract BulbasaurEntity");
        if (itemstack.m_41720_() == Items.f_42500_) {
            // A second call while f_19797_ still equals last_interact_tick returns at once, so
            // sheared flips at most once per tick value even if m_6071_ runs twice in it.
            if(this.last_interact_tick == this.f_19797_){
                // Each branch returns SUCCESS when f_19853_.f_46443_ is false and CONSUME when it
                // is true, so neither side falls through to super.
                if (!this.f_19853_.f_46443_) {
                    return InteractionResult.SUCCESS;
                }else{
                    return InteractionResult.CONSUME;
                }
            }
            this.last_interact_tick = this.f_19797_;
            // Toggle: from sheared=false it adds effect f_19596_ for 240 with amplifier -10 and
            // sets sheared; the next click calls m_21219_() and clears it again.
            if (sheared) {
                m_21219_();
                sheared = false;
            } else {
                this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, -10));
                sheared = true;
            }
            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }else{
                return InteractionResult.CONSUME;
            }
        }

        else if (itemstack.m_41720_() == Items.f_42427_) {
            // Stages 2, 3 and 4 are set per item without touching the stack or any other field.
            this.animation_stage = 2;
            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }else{
                return InteractionResult.CONSUME;
            }
        }
        else if (itemstack.m_41720_() == Items.f_42385_) {
            this.animation_stage = 3;
            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }else{
                return InteractionResult.CONSUME;
            }
        }
        else if (itemstack.m_41720_() == Items.f_42390_) {
            this.animation_stage = 4;
            if (!this.f_19853_.f_46443_) {
                return InteractionResult.SUCCESS;
            }else{
                return InteractionResult.CONSUME;
            }
        }

        else if (itemstack.m_41720_() == Items.f_42447_ || itemstack.m_41720_() == Items.f_42539_
                || itemstack.m_41720_() == Items.f_42416_) {
            System.out.println("Was REd Dye");

            // Five particles, each placed through m_20208_(0.25) and m_20262_(0.25) and 0.01 above
            // m_20187_(), with velocity ((r-0.5)*0.5, -r, (r-0.5)*0.5) built from separate draws r
            // of f_19796_.m_188500_(); a draw of 0.9 gives a sideways speed of 0.2.
            for (int i = 0; i < 5; i++) {
                this.f_19853_.m_7106_(ParticleTypes.f_123748_, this.m_20208_(0.25D), this.m_20187_() + 0.01D, this.m_20262_(0.25D),
                        (this.f_19796_.m_188500_() - 0.5D) * 0.5D, -this.f_19796_.m_188500_(), (this.f_19796_.m_188500_() - 0.5D) * 0.5D);
            }

            // isOiled is set on both sides, but color and the stack change only where f_46443_ is
            // false.
            this.isOiled = true;
            if (!this.f_19853_.f_46443_) {
                this.color = "red";
                System.out.println("Setting red dye to:" + color);
                // m_41622_ gets 1 and a callback that calls m_21190_ with the same hand the item
                // was taken from.
                itemstack.m_41622_(1, pPlayer, (player) -> {
                    player.m_21190_(pHand);
                });
                return InteractionResult.SUCCESS;
            }else{
                return InteractionResult.CONSUME;
            }
        }

        // Any other item goes to CrossBreedAnimal's handling.
        return super.m_6071_(pPlayer, pHand);
    }

    public static void onEmptyLeftClick(Player player) {
        // Only prints; it keeps no state and touches no entity.
        System.out.println("empty left clicked one time");
    }

    /**
     * Every hit by an entity drops one item entity one block above the entity's position, whatever
     * the amount, and returns false without calling super. Repeated hits therefore keep dropping
     * items. Fire, lava or drowning drop nothing; the void and /kill, which bypass invulnerability,
     * reach super.
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        if (pSource.m_7639_() != null) {
            // Spawned at x, y+1, z as the default stack of Items.f_42455_, one of the FOOD_ITEMS
            // entries.
            ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_() + 1d, this.m_20189_(), Items.f_42455_.m_7968_());
            this.f_19853_.m_7967_(itementity);
        }
        return false;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // The offspring is a new BIGDOG created in pLevel, whatever pOtherParent is; because of
        // @Nullable, callers must handle a null result.
        return ModEntityTypes.BIGDOG.get().m_20615_(pLevel);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns 1.68 for every pose and size.
        return 1.68f;
    }
}
