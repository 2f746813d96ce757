/*
 * Defines an animated, rideable mob whose model state (a size value, head and body removal flags
 * and several skin flags) lives in the entity's synced data. That state is saved to the tag and
 * read back under fixed keys, and the same getters feed animation choice and sound choice.
 * GeckoLib calls registerControllers to attach predicate, which reads the getters each time the
 * controller runs, and uses tickTimer as its clock. Damage is dropped unless the source passes
 * m_19378_, and breeding returns a NAONE entity.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.jallazo.jallazo.entity.ModEntityTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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

public class ModPigDemo extends ModPig implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * One factory per entity; getFactory returns this same instance, and GeckoLib keeps this
     * entity's animation state in it.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Goes up by one on each m_8119_ call on this instance, separate from f_19797_, which
     * tickTimer reports.
     */
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * Picked once when the object is built; nextInt(0, 2) excludes the upper bound, so the value
     * is 0 or 1.
     */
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
    public ModPigDemo(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from the Monster attribute builder, overrides four attributes with the given values
     * and builds the result; each call builds a new supplier.
     */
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
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        this.f_19804_.m_135381_(HEAD_REMOVED, pCompound.m_128471_("HeadRemoved"));
        this.f_19804_.m_135381_(BODY_REMOVED, pCompound.m_128471_("BodyRemoved"));
        this.f_19804_.m_135381_(BEHEADED, pCompound.m_128471_("Beheaded"));
        this.f_19804_.m_135381_(WATERLOGGED, pCompound.m_128471_("Waterlogged"));
        this.f_19804_.m_135381_(NEW_HEAD, pCompound.m_128471_("NH"));
        this.f_19804_.m_135381_(NEW_HEAD_SKIN, pCompound.m_128471_("NHS"));
        this.f_19804_.m_135381_(NEW_BODY_SKIN, pCompound.m_128471_("NBS"));
        super.m_7378_(pCompound);
    }

    @Override
    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }
    /**
     * Each getter reads its synced flag fresh with no caching, so a change shows up in the next
     * animation or sound choice.
     */
    @Override
    public boolean getHeadRemoved() {
        return this.f_19804_.m_135370_(HEAD_REMOVED);
    }
    @Override
    public boolean getBodyRemoved() {
        return this.f_19804_.m_135370_(BODY_REMOVED);
    }
    @Override
    public boolean getBeheaded() {
        return this.f_19804_.m_135370_(BEHEADED);
    }
    @Override
    public boolean getWaterlogged() {
        return this.f_19804_.m_135370_(WATERLOGGED);
    }
    @Override
    public boolean getNewHead() {
        return this.f_19804_.m_135370_(NEW_HEAD);
    }
    @Override
    public boolean getNewHeadSkin() {
        return this.f_19804_.m_135370_(NEW_HEAD_SKIN);
    }
    @Override
    public boolean getNewBodySkin() {
        return this.f_19804_.m_135370_(NEW_BODY_SKIN);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", this.getSize());
        pCompound.m_128379_("HeadRemoved", this.getHeadRemoved());
        pCompound.m_128379_("BodyRemoved", this.getBodyRemoved());
        pCompound.m_128379_("Beheaded", this.getBeheaded());
        pCompound.m_128379_("Waterlogged", this.getWaterlogged());
        pCompound.m_128379_("NH", this.getNewHead());
        pCompound.m_128379_("NHS", this.getNewHeadSkin());
        pCompound.m_128379_("NBS", this.getNewBodySkin());
    }

    /**
     * Built once and shared by all instances; isFood accepts a stack only if it is one of these
     * eight items.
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

    @Override
    protected void m_8099_() {
    }

    /**
     * Picks one looping animation from the synced state each time the controller asks, and always
     * returns CONTINUE. Size is checked first: 0 gives powered_down and 1 gives powered_back_up,
     * returning before the part flags are read.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(this.getSize() == 0) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.powered_down", true));
            return PlayState.CONTINUE;
        } else if(this.getSize() == 1) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.powered_back_up", true));
            return PlayState.CONTINUE;
        }
        // The four branches cover every head/body combination and movement picks walk or idle; for
        // example head removed, body intact and moving gives walk_only_body, while both removed
        // and standing still gives idle_no_skin.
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
        // A different hurt sound only when both head and body are removed; with just one part
        // removed the default is used.
        if(getBodyRemoved() && getHeadRemoved()) {
            return SoundEvents.f_12008_;
        }
        return SoundEvents.f_12235_;
    }
    @Override
    protected SoundEvent  m_5592_()
    {
        // Same rule as the hurt sound: the other death sound needs both parts removed.
        if(getBodyRemoved() && getHeadRemoved()) {
            return SoundEvents.f_12059_;
        }
        return SoundEvents.f_12234_;
    }
    @Override
    protected float m_6121_()
    {
        return 1.0F;
    }


    @Override
    public void m_8119_() {
        // Checked every tick, so clearing the waterlogged flag stops this call from the next tick
        // on.
        if(this.getWaterlogged()) {
            this.f_21345_.m_148096_();
        }
        customTick++;


        super.m_8119_();
    }

    @Override
    public int tickTimer() {
        return f_19797_;
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        return super.m_6071_(pPlayer, pHand);

    }


    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Returns false without calling super, so none of the parent's damage handling runs, except
        // for the void and /kill, which bypass invulnerability.
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        return false;
    }
    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Returns what the NAONE type's m_20615_ gives for pLevel, whatever pOtherParent is.
        return ModEntityTypes.NAONE.get().m_20615_(pLevel);
    }
    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns the same value for every pose and size.
        return 0.81f;
    }
}
