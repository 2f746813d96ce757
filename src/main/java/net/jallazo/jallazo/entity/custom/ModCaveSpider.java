/*
 * Defines a player-hunting mob on CrossBreedAnimal with three synced values: an integer size and
 * two flags, HEAD_REMOVED and BODY_REMOVED, each saved and loaded under its own tag key. Size
 * drives the animation: 0 plays the whole-body move or idle animation, 1 the missing-leg versions,
 * and 2 or more a "mush_" animation. On the server, the first hit taken at size 0 drops a leg
 * item, sets size to 1 and cancels the damage; later hits go through the superclass. Code in this
 * class never sets size above 1, so the mush animations appear only when a larger value comes from
 * elsewhere, such as a loaded tag.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.item.ModItems;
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

public class ModCaveSpider extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Read by predicate and m_6469_ to choose the animation and decide whether a hit is absorbed.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(
            ModCaveSpider.class, EntityDataSerializers.f_135028_);
    /**
     * These two flags are synced, saved and loaded, but nothing in this class sets them to true.
     */
    public static final EntityDataAccessor<Boolean> HEAD_REMOVED = SynchedEntityData.m_135353_(
            ModCaveSpider.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> BODY_REMOVED = SynchedEntityData.m_135353_(
            ModCaveSpider.class, EntityDataSerializers.f_135035_);
    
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

    public ModCaveSpider(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from the same Monster base as the mini mobs but sets the four attributes to 100, 0,
     * 0.2f and 0.25f.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
            .m_22268_(Attributes.f_22276_, 100)
            .m_22268_(Attributes.f_22281_, 0)
            .m_22268_(Attributes.f_22283_, 0.2f)
            .m_22268_(Attributes.f_22279_, 0.25f)
            .m_22265_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // All three synced values start at 0 or false once the superclass entries are defined.
        this.f_19804_.m_135372_(ID_SIZE, 0);
        this.f_19804_.m_135372_(HEAD_REMOVED, false);
        this.f_19804_.m_135372_(BODY_REMOVED, false);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // The three keys match the ones the save method writes, so size and both flags round-trip
        // through a save.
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

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Written after the superclass data, under "Size", "HeadRemoved" and "BodyRemoved".
        pCompound.m_128405_("Size", getSize());
        pCompound.m_128379_("HeadRemoved", getHeadRemoved());
        pCompound.m_128379_("BodyRemoved", getBodyRemoved());
    }

    /**
     * Only these two items count as food for isFood.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42616_, Items.f_41940_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    /**
     * Melee attack (priority 1) outranks watching players (priority 3) in f_21345_, while f_21346_
     * picks the nearest Player as a target, with its must-see argument false.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F, false));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    /**
     * Worked cases: size 0 while moving plays "animation.model.move", and size 1 while standing
     * plays "animation.model.idle_leg_missing". Size 3 gives "animation.model.mush_" + (3 - 2),
     * which is "mush_1", whatever the movement. A negative size matches no branch, so no new
     * animation is set.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (getSize() == 0) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
            }
        } else if (getSize() == 1) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move_leg_missing", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_leg_missing", true));
            }
        } else if (getSize() > 1) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.mush_" + (getSize() - 2), true));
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

    public void registerControllers(AnimationData data) {
        // The single controller is driven by predicate and blends over 3 ticks.
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12434_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12433_;
    }

    @Override
    protected float m_6121_() {
        // Always 1.0F, unlike the 0.2f of the mini mobs.
        return 1.0F;
    }

    @Override
    public void m_8119_() {
        this.customTick++;
        if (m_7770_() != null) {

        }
        super.m_8119_();
    }

    @Override
    public int tickTimer() {
        return this.f_19797_;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // The leg-drop branch is guarded by f_46443_ being false; when it is true, even a size-0
        // hit skips straight to the superclass.
        if (!this.f_19853_.f_46443_) {
            // The first hit only knocks off a leg: drop it and ignore the damage
            if (getSize() == 0) {
                // The item is spawned at the coordinates from m_20185_, m_20186_ and m_20189_,
                // holding SPIDER_LEG's default stack.
                ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), ModItems.SPIDER_LEG.get().m_7968_());
                this.f_19853_.m_7967_(itementity);
                m_5496_(SoundEvents.f_12019_, 0.15F, 1.0F);
                // Moving to size 1 means the next hit skips this branch and takes normal damage,
                // and the animation switches to the missing-leg set. Returning false reports that
                // this hit did no damage.
                f_19804_.m_135381_(ID_SIZE, 1);
                return false;
            }
        }
        return super.m_6469_(pSource, pAmount);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Ignores pOtherParent; the result depends only on pLevel and the registered type.
        return ModEntityTypes.YI.get().m_20615_(pLevel);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // A constant 0.625f for every pose, larger than the mini mobs' 0.1f.
        return 0.625f;
    }
}
