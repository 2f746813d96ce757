/*
 * Defines a GeckoLib-animated mob whose only AI goal is watching players; it stores a synced size
 * under the "Size" save key. The interaction handler moves the size forward when a stethoscope is
 * used, and the animation predicate reads it on each evaluation. The two methods meet only through
 * ID_SIZE, so clients see the change through synced data. The tick override renews a status effect
 * while the name starts with "D", as in the hospital villager.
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

/**
 * Entity whose synced size is advanced by a stethoscope from 0 to 1 to 2. The size selects the
 * idle animation, and m_6469_ refuses all damage but the void and /kill.
 */
public class MediumDogEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * Handed to GeckoLib through getFactory; each entity builds its own, wrapping itself.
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
     * nextInt(1, 16) yields 1 through 15, fixed per instance. m_7380_ writes only Size, so this is
     * rolled afresh whenever the entity is constructed.
     */
    public int variant = ThreadLocalRandom.current().nextInt(1, 16);
    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public String color = "none";
    /**
     * Starts at 0 in m_8097_ and is only moved forward by m_6071_, so it normally holds 0, 1 or 2.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(MediumDogEntity.class, EntityDataSerializers.f_135028_);

    public MediumDogEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Same attribute layout as the hospital villager, except the first attribute is 20.0 instead
     * of 1.0.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22283_, 0.2F)
                .m_22268_(Attributes.f_22279_, 0.2F).m_22265_();
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    /**
     * Size is restored before the parent load, so a tag holding 2 reopens straight into the
     * lobotomy idle clip.
     */
    public void m_7378_(CompoundTag pCompound) {
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }
    /**
     * Writes the synced value directly, skipping the step-by-step order that m_6071_ follows.
     */
    public void setSize(int newSize){
        this.f_19804_.m_135381_(ID_SIZE, newSize);
    }



    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", this.getSize());
    }

    /**
     * Used by isFood, which counts a stack as food when its item is one of these.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42579_, Items.f_42580_, Items.f_41940_, Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_,Items.f_42620_, Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    /**
     * Super is not called, so this is the only goal added here. With no strolling or targeting
     * goal, the entity just turns to watch players up to 8.0 away.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
    }

    /**
     * Keeps no memory of the last clip. Size 1 gives idle_brain_exposed, size 2 gives
     * idle_lobotomy, and 0 or any other value falls to idle. All three loop.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if(this.getSize() == 1) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_brain_exposed", true));
            return PlayState.CONTINUE;
        } else if(this.getSize() == 2){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_lobotomy", true));
            return PlayState.CONTINUE;
        } else{
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
            return PlayState.CONTINUE;
        }

    }

    /**
     * Starts the one-shot attack clip only when f_20911_ is set and the controller has stopped,
     * then clears the flag so it plays once per setting.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }


    public void registerControllers(AnimationData data) {
        // A 3-tick transition blends the idle clips when the size changes, rather than cutting at
        // once.
        AnimationController controller = new AnimationController(this, "controller", 3, this::predicate);

        data.addAnimationController(controller);
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * The same step sound plays at volume 0.15 and pitch 1.0, whatever the block.
     */
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12506_;
    }


    protected float m_6121_() {
        return 0.2F;
    }


    public void m_8119_() {
        this.customTick++;

        // The null check guards m_7770_. Because this runs every tick, the 240-tick, amplifier-5
        // effect is applied again on each tick while the name starts with "D".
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
     * Acts only when the held item is the stethoscope and m_5776_() is false, and each use
     * advances one step. At 0 the size becomes 1. At 1 one brain item drops 1.5 blocks above the
     * entity and the size becomes 2. At 2 nothing changes, and the stethoscope is not used up
     * here.
     */
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        if(itemstack.m_41720_() == ModItems.STETHOSCOPE.get()) {
            if (!this.f_19853_.m_5776_()) {
                if(this.getSize() == 0){
                    this.f_19804_.m_135381_(ID_SIZE, 1);
                } else if(this.getSize() == 1) {
                    // The item is created once and spawned before the size moves to 2, so a later
                    // click finds size 2 and drops no more.
                    ItemEntity itementity = new ItemEntity(f_19853_, m_20185_(), m_20186_() + 1.5, m_20189_(), ModItems.LOBOTOMY_BRAIN.get().m_7968_());
                    for(int i = 0; i < 1; i++){
                        f_19853_.m_7967_(itementity);
                    }

                    this.f_19804_.m_135381_(ID_SIZE, 2);
                }

                }

            }

        // Reached for every item and size, so the parent's interaction still runs after a
        // stethoscope step and its result is what gets returned.
        return super.m_6071_(pPlayer, pHand);
    }

    /**
     * Returns false for every source and amount, and nothing else happens, but the void and /kill
     * bypass invulnerability and reach super.
     */
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        return false;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return ModEntityTypes.YC.get().m_20615_(pLevel);
    }

    /**
     * Eye height is fixed at 1.75 for every pose and size.
     */
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return 1.75F;
    }


}
