/*
 * Defines an animated mob that can be ridden, whose synchronized integer size drives both its look
 * and a single item drop. The size starts at 0, is saved and loaded under the "Size" key, and
 * becomes 1 when a player uses the Items.f_42574_ item on it while m_5776_() is false; that change
 * spawns one MARIO_MUSHROOM item above it. The GeckoLib controller calls predicate, which chooses
 * the "_no_mushroom" walk or idle loop once the size is 1 and the plain loops otherwise. Each tick
 * also checks m_7770_(), and a string starting with "D" sets sheared and applies an effect.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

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

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class MushroomVillagerEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {

    /**
     * Returned by getFactory so GeckoLib can keep this mob's animation state.
     */
    private AnimationFactory factory = new AnimationFactory(this);


    /**
     * Goes up by one on each m_8119_ call, before the inherited tick runs; it is not written to
     * saved data here.
     */
    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * nextInt's upper bound is exclusive, so each new instance gets 0 or 1.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 2);
    public int animation_stage = 0;
    public boolean sheared = false;
    public boolean second_right_click = false;
    public boolean isZombie = false;
    public int balloon_color = -1;
    public String color = "none";


    /**
     * Size key: 0 is the default and means the mushroom is still there, and 1 means it has been
     * taken. predicate checks only for 1 and m_6071_ only for 0, so any other value plays the
     * plain animations and never drops an item.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(MushroomVillagerEntity.class, EntityDataSerializers.f_135028_);

    public MushroomVillagerEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from Monster's base builder and overrides four attributes with 20, 0, 0.2 and 0.23.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22281_, 0f)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.23f).m_22265_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers ID_SIZE with 0 after super's own registrations, so getSize has a value before
        // any saved data is read.
        this.f_19804_.m_135372_(this.ID_SIZE, 0);
    }

    public void m_7378_(CompoundTag pCompound) {
        // Size is read before super loads, which is the reverse of m_7380_, where it is written
        // after super saves.
        this.f_19804_.m_135381_(this.ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(this.ID_SIZE);
    }

    /**
     * Stores any integer as given, with no clamping to 0 or 1.
     */
    public void setSize(int NEW_SIZE) {
        this.f_19804_.m_135381_(this.ID_SIZE, NEW_SIZE);
    }

    public void m_7380_(CompoundTag pCompound)
    {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", this.getSize());
    }

    /**
     * isFood matches a stack whose item is one of these ten.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42452_,
            Items.f_42579_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41940_,
            Items.f_41939_, Items.f_41948_);

    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }



    @Override
    protected void m_8099_() {
        // Three goals at priorities 3, 4 and 5. The look-at-player goal uses an 8-block range.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0, 0.5f));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    /**
     * Every path sets a looping animation and returns CONTINUE, so the controller never stops.
     * Size 1 maps to the no-mushroom pair and every other size to the plain pair, each split by
     * event.isMoving().
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(getSize() == 1) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_no_mushroom", true));
                return PlayState.CONTINUE;
            }

            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_no_mushroom", true));
            return PlayState.CONTINUE;
        }

        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event)
    {
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_and_attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Only predicate is attached to the controller, with a transition length of 3.
        data.addAnimationController(new AnimationController(this, "controller",
                3, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn){
        m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn){
        return SoundEvents.f_12506_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12505_;
    }

    @Override
    protected float m_6121_() {
        return 0.2F;
    }


    @Override
    public void m_8119_() {
        // m_7770_() is checked for null before its string is read. The prefix test is
        // case-sensitive, so "Dan" matches and "dan" does not.
        customTick++;
        if(this.m_7770_() != null){
            if(this.m_7770_().getString().startsWith("D")){
                this.sheared = true;
                // Runs on every tick while the string matches, so the 240-tick, amplifier-5 effect
                // keeps being refreshed. Nothing here sets sheared back to false.
                this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 5));
            }
        }

        if (!this.f_19853_.f_46443_) {
        }
        super.m_8119_();
    }

    public int tickTimer() {
        return this.f_19797_;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return super.m_6469_(pSource, pAmount);
    }


    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }


    /**
     * Both checks compare the held item with Items.f_42574_. The drop branch also needs size 0, so
     * after the first drop the size is 1 and later uses only play the sound. The result of super's
     * interaction is returned in every case.
     */
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand)
    {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        if (itemstack.m_41720_() == Items.f_42574_ && !f_19853_.m_5776_() && getSize() == 0) {
            this.f_19804_.m_135381_(this.ID_SIZE, 1);
            // Spawns the default stack of MARIO_MUSHROOM at the mob's x and z, 1.5 above its y.
            ItemEntity itementity = new ItemEntity(f_19853_, m_20185_(), m_20186_() + 1.5, m_20189_(), ModItems.MARIO_MUSHROOM.get().m_7968_());
            for(int i = 0; i < 1; i ++){
                f_19853_.m_7967_(itementity);
            }
        }

        if(itemstack.m_41720_() == Items.f_42574_){
            // Plays on every use with this item, whatever the size or side.
            m_216990_(SoundEvents.f_12344_);
        }


        return super.m_6071_(pPlayer, pHand);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns 1.75 whatever the pose or dimensions.
        return (float)1.75;
    }

}
