/*
 * Defines an animated, rideable mob that registers its own three synced values (a size and head
 * and body removal flags) and saves and restores them under fixed keys. predicate, attached by
 * registerControllers, reads the same getters to choose an animation, and the sound methods use
 * them to switch hurt and death sounds. A look-at-player goal is the only goal added here, damage
 * goes straight to the parent, and breeding returns a NAONE entity.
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

public class ModPlayer extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Registered against ModPlayer, so the ids come after any the parent class registered; m_8097_
     * gives each entity its starting values.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(ModPlayer.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> HEAD_REMOVED = SynchedEntityData.m_135353_(ModPlayer.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> BODY_REMOVED = SynchedEntityData.m_135353_(ModPlayer.class, EntityDataSerializers.f_135035_);

    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);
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
    public ModPlayer(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 100)
                .m_22268_(Attributes.f_22281_, 0.0d)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.25f)
                .m_22265_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Entries must be added before any getter reads them; defaults are size 0, which predicate
        // treats as normal (not FROZEN), and both parts present.
        this.f_19804_.m_135372_(ID_SIZE, 0);
        this.f_19804_.m_135372_(HEAD_REMOVED, false);
        this.f_19804_.m_135372_(BODY_REMOVED, false);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        this.f_19804_.m_135381_(HEAD_REMOVED, pCompound.m_128471_("HeadRemoved"));
        this.f_19804_.m_135381_(BODY_REMOVED, pCompound.m_128471_("BodyRemoved"));
        super.m_7378_(pCompound);
    }

    /**
     * Only the value 10 is special: predicate plays FROZEN for it and skips the part-based choice.
     */
    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }
    public boolean getHeadRemoved() {
        return this.f_19804_.m_135370_(HEAD_REMOVED);
    }
    public boolean getBodyRemoved() {
        return this.f_19804_.m_135370_(BODY_REMOVED);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", this.getSize());
        pCompound.m_128379_("HeadRemoved", this.getHeadRemoved());
        pCompound.m_128379_("BodyRemoved", this.getBodyRemoved());
    }

    /**
     * Shared by all instances; isFood matches a stack only if it is one of these eight items.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(
            Items.f_42485_,
            Items.f_42455_,
            Items.f_42619_,
            Items.f_42620_,
            Items.f_42732_,
            Items.f_41940_,
            Items.f_41939_,
            Items.f_41948_
    );

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    protected void m_8099_() {
        // Priority 3; LookAtPlayerGoal here targets Player within 8.0F with probability 1.0F, and
        // the last argument false leaves the look not limited to the horizontal.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F, false));
    }

    /**
     * Size 10 forces the looping FROZEN animation and returns at once. Otherwise the head/body
     * flags choose the set and movement picks walk or idle; for example body removed, head kept
     * and standing still gives idle_only_head.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(this.getSize() == 10) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.FROZEN", true));
            return PlayState.CONTINUE;
        }
        if(!getHeadRemoved() && !getBodyRemoved()) {
            if (event.isMoving() ) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk", true));
            } else
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        } else if (getHeadRemoved() && !getBodyRemoved()) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_only_body", true));
            } else
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_only_body", true));
        } else if (!getHeadRemoved() && getBodyRemoved()) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_only_head", true));
            } else
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_only_head", true));
        } else if (getHeadRemoved() && getBodyRemoved()) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_no_skin", true));
            } else
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_no_skin", true));
        }
        return PlayState.CONTINUE;
    }
    private PlayState attackPredicate(AnimationEvent event) {
        if (this.f_20911_) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.pinch2", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller with no transition time, driven only by predicate.
        data.addAnimationController(new AnimationController(this,
                "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn)
    {
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        // Only when both parts are removed does the hurt sound change; any other state uses the
        // default.
        if(getBodyRemoved() && getHeadRemoved()) {
            return SoundEvents.f_12008_;
        }
        return SoundEvents.f_12506_;
    }
    @Override
    protected SoundEvent  m_5592_()
    {
        // The alternative death sound also needs both head and body removed.
        if(getBodyRemoved() && getHeadRemoved()) {
            return SoundEvents.f_12059_;
        }
        return SoundEvents.f_12505_;
    }
    @Override
    protected float m_6121_()
    {
        return 1.0F;
    }


    @Override
    public void m_8119_() {
        // Counts calls to m_8119_ on this instance; tickTimer does not use it.
        customTick++;
        if(this.m_7770_() != null) {

        }

        super.m_8119_();
    }

    @Override
    public int tickTimer() {
        return f_19797_;
    }


    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return super.m_6469_(pSource, pAmount);
    }
    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Returns what the NAONE type's m_20615_ gives for pLevel, whatever the other parent is.
        return ModEntityTypes.NAONE.get().m_20615_(pLevel);
    }
    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns the same value for every pose and size; it is higher than ModPigDemo's 0.81f.
        return 1.75f;
    }
}
