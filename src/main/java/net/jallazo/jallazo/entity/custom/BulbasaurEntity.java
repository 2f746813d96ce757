/*
 * Runs a mob with a very large base value in its first attribute, goals that look at players and
 * attack YAEntity instances, and a two-state move/idle animation. It has no synchronised stage and
 * no tag overrides. Its tick adds only the counter and the name-prefix effect before the inherited
 * tick.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.BlockPos;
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

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BulbasaurEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    private AnimationFactory factory = new AnimationFactory(this);
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int stone_break_progress = 0;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * Picks a value from 0 to 3 at construction, because the upper bound of nextInt is exclusive.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 4);
    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public String color = "none";


    public BulbasaurEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from Monster's attribute builder; the first value is 20000.0 and the second is 0.0.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20000.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22265_();
    }

    /**
     * Built once for the class; isFood tests a stack against these ten items.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42406_, Items.f_42452_,
            Items.f_42579_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_,
            Items.f_41940_, Items.f_41939_, Items.f_41948_);


    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    /**
     * Returns 1.75 for every pose and size.
     */
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return 1.75f;
    }


    /**
     * The melee goal (priority 1) comes before looking at players within 8 blocks (priority 3),
     * and the target selector picks YAEntity instances rather than players.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, YAEntity.class, false));
    }


    /**
     * Loops "move" while the entity is moving and "idle" otherwise; the controller registered
     * below has a 5-tick transition.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_11992_, 0.15f, 1.0f);
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12323_;
    }


    protected float m_6121_() {
        return 0.2f;
    }

    /**
     * Counts ticks in customTick, and while m_7770_ is non-null and its text starts with "D" it
     * sets sheared and applies the 240-tick, amplifier-5 effect again, before the inherited tick
     * runs.
     */
    public void m_8119_() {
        this.customTick++;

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
     * Hands every source and amount to super unchanged, unlike BigSteveEntity, which filters on
     * m_19378_.
     */
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return super.m_6469_(pSource, pAmount);
    }

    /**
     * Returns null whatever parent is given, so no offspring object is made here.
     */
    public @Nullable AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;

    }

}
