/*
 * Defines a rideable, bucketable animal in the CrossBreedAnimal family that is drawn with GeckoLib
 * animations. An integer kept in the entity's synced data is set to 0 at setup, restored from the
 * "Size" key of the saved tag, written back under that key, and read by getSize. Right-clicks with
 * three particular items change the head item and may drop another item, while food goes to the
 * superclass. Each tick first updates the sheared flag from the custom name, and two animation
 * controllers choose looping movement clips and a one-shot eating clip.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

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
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class CharmanderEntity extends CrossBreedAnimal implements IAnimatable, PlayerRideable, Bucketable {

    /**
     * Chosen once per instance from 0 to 5 inclusive, since nextInt's upper bound is exclusive;
     * this class neither saves nor loads it.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 6);

    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Kept in the entity's SynchedEntityData, so m_8097_ must define it before getSize, m_7378_ or
     * m_7380_ read or set it.
     */
    public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(CharmanderEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Tick count at which a roast started; -1 means none, and only the head-item interaction in
     * m_6071_ sets it.
     */
    public int start_roast_age = -1;
    public boolean sheared = false;
    public boolean sticky = false;
    public boolean shoot = false;

    public boolean gangnam_style = false;

    /**
     * Items that isFood accepts; m_6071_ passes a held stack matching any of them to the
     * superclass.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(
            Items.f_42406_, Items.f_42452_, Items.f_42579_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_,
                    Items.f_41940_, Items.f_41939_, Items.f_41948_);

    public CharmanderEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_().m_22268_(Attributes.f_22276_, 100.0)
                .m_22268_(Attributes.f_22281_, 0.0)
                .m_22268_(Attributes.f_22283_, 1.0)
                .m_22268_(Attributes.f_22279_, 0.25).m_22265_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines the size entry with 0, so an entity that never loads a tag reports size 0.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Sets the synced size from the tag before the superclass reads its own fields.
        this.f_19804_.m_135381_(ID_SIZE, pCompound.m_128451_("Size"));
        super.m_7378_(pCompound);
    }

    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Uses the same "Size" key that m_7378_ reads, so the value survives a save and reload.
        pCompound.m_128405_("Size", this.getSize());
    }

    //fires an arrow at the target, using the held bow's custom arrow if there is one
    public void performRangedAttack(LivingEntity pTarget, float pDistanceFactor) {
        // Picks the hand holding a BowItem, then asks m_6298_ which projectile stack goes with the
        // item in that hand.
        ItemStack itemstack = this.m_6298_(this.m_21120_(ProjectileUtil.getWeaponHoldingHand(this, item -> item instanceof BowItem)));
        AbstractArrow abstractarrow = this.getArrow(itemstack, pDistanceFactor);
        // When m_21205_ holds a BowItem, that bow's customArrow may replace the arrow that
        // getArrow built.
        if (this.m_21205_().m_41720_() instanceof BowItem) {
            abstractarrow = ((BowItem)this.m_21205_().m_41720_()).customArrow(abstractarrow);
        }

        // d0 and d2 are horizontal offsets to the target, d1 is the height from the arrow to one
        // third of the way up the target, and d3 is the horizontal distance.
        double d0 = pTarget.m_20185_() - this.m_20185_();
        double d1 = pTarget.m_20227_(0.3333333333333333D) - abstractarrow.m_20186_();
        double d2 = pTarget.m_20189_() - this.m_20189_();
        double d3 = Math.sqrt(d0 * d0 + d2 * d2);
        // Aims higher by a fifth of the horizontal distance: a target 10 blocks away and 1 block
        // up gets a vertical aim of 1 + 2 = 3. Speed is 1.6, and the spread is 14 minus four times
        // an integer read from the level, so 6 when that integer is 2.
        abstractarrow.m_6686_(d0, d1 + d3 * 0.2F, d2, 1.6F, (float)(14 - this.f_19853_.m_46791_().m_19028_() * 4));
        // Pitch is 1 / (0.4r + 0.8) for a random float r; for example, r = 0.5 gives 1.0.
        this.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        // The arrow is added to the world last, after its heading and sound are set.
        this.f_19853_.m_7967_(abstractarrow);
    }

    protected AbstractArrow getArrow(ItemStack pArrowStack, float pVelocity) {
        return ProjectileUtil.m_37300_(this, pArrowStack, pVelocity);
    }

    /**
     * Empty, so this entity adds no goals here, unlike ChomperEntity.
     */
    protected void m_8099_() {
    }

    /**
     * Loops one clip while moving and another while standing; it always returns CONTINUE, so this
     * controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.vault", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.vault_big_pole", true));
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // Runs only when f_20911_ is set and the previous clip has stopped; clearing the flag
        // afterwards means each setting of it plays the non-looping eating clip once, from the
        // start because of the reload.
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.eating_pvz", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // Both controllers blend over 3 ticks: the first plays movement clips and the second plays
        // the eating clip.
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 3, this::attackPredicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }


    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Footsteps reuse the ambient sound from m_7515_, quieter at volume 0.15.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11992_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12608_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    @Override
    protected float m_6121_() {
        return 0.2F;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Only sources for which m_19378_ is true reach the superclass damage code; every other
        // source gets false and the superclass is not called.
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        return false;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);

        // Each of the three items puts a new stack of that same item in the head slot; the second
        // and third also drop an item entity.
        if(itemstack.m_150930_(Items.f_42171_)) {
            this.m_8061_(EquipmentSlot.HEAD, Items.f_42171_.m_7968_());
            // Records the current tick count f_19797_ in place of the -1 default.
            this.start_roast_age = this.f_19797_;
        } else if(itemstack.m_150930_(Items.f_42415_)) {
            // Spawned one block above the entity's position.
            ItemEntity itementity = new ItemEntity(this.f_19853_, m_20185_(), m_20186_() + 1, m_20189_(), Items.f_42417_.m_7968_());
            this.f_19853_.m_7967_(itementity);

            this.m_8061_(EquipmentSlot.HEAD, Items.f_42415_.m_7968_());
        } else if(itemstack.m_150930_(Items.f_41912_)) {
            ItemEntity itementity = new ItemEntity(this.f_19853_, m_20185_(), m_20186_() + 1, m_20189_(), Items.f_42415_.m_7968_());
            this.f_19853_.m_7967_(itementity);

            this.m_8061_(EquipmentSlot.HEAD, Items.f_41912_.m_7968_());
        }
        // Returns the same result whether or not this branch runs; the only difference is the
        // sound played to the player. Its food goes to the superclass, which feeds it.
        if (itemstack.m_150930_(Items.f_42446_) && !this.m_6162_()) {
            pPlayer.m_5496_(SoundEvents.f_11833_, 1.0F, 1.0F);
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }
        // Only food reaches the superclass handler; any other item, including the head-slot items
        // above, gets the same m_19078_ result keyed on the level's f_46443_ flag.
        return this.isFood(itemstack) ? super.m_6071_(pPlayer, pHand) : InteractionResult.m_19078_(this.f_19853_.f_46443_);
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // The same 1.06 for every pose and size.
        return 1.06f;
    }

    @Override
    public void m_8119_() {
        //a custom name containing "a" marks the entity as sheared
        if (this.m_7770_() != null) {
            // Runs before the superclass tick so the flag is current for the rest of the tick; a
            // null name skips the check and keeps the last value.
            if (this.m_7770_().getString().contains("a")) {
                this.sheared = true;
            }
            else this.sheared = false;
        }
        super.m_8119_();
    }

    @Override
    public boolean m_27487_() {
        return true;
    }

    @Override
    public void m_27497_(boolean pFromBucket) {

    }

    @Override
    public void m_6872_(ItemStack pStack) {

    }

    @Override
    public void m_142278_(CompoundTag pTag) {

    }

    @Override
    public ItemStack m_28282_() {
        return null;
    }

    @Override
    public SoundEvent m_142623_() {
        return null;
    }
}
