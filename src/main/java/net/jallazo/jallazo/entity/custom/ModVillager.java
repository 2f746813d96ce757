/*
 * Defines a breedable, rideable mob whose synced Size value acts as a stage counter that drives
 * both its GeckoLib animations and what a stethoscope does to it. Right-clicking with the
 * stethoscope, where the level's m_5776_ is false, moves Size from 0 to 1, then from 1 to 2 while
 * dropping a brain item. Two animation controllers read that value to pick walk, idle,
 * brain-exposed or lobotomy loops. Size and the two removal flags live in synced data and are
 * saved and loaded under matching tag keys. The two flags together choose the hurt and death
 * sounds.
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
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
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

public class ModVillager extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    /**
     * Built around this entity once per instance and handed to GeckoLib through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

        /**
         * Stage counter read by both animation predicates and advanced by the stethoscope. Values
         * 0 to 5 have animations, and stage 2 belongs to a separate controller.
         */
        public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(ModVillager.class, EntityDataSerializers.f_135028_);
        /**
         * Only when this and BODY_REMOVED are both true do m_7975_ and m_5592_ switch to their
         * alternate sounds.
         */
        public static final EntityDataAccessor<Boolean> HEAD_REMOVED = SynchedEntityData.m_135353_(ModVillager.class, EntityDataSerializers.f_135035_);
        public static final EntityDataAccessor<Boolean>BODY_REMOVED = SynchedEntityData.m_135353_(ModVillager.class, EntityDataSerializers.f_135035_);

    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * Rolled when the instance is constructed. nextInt(0,2) excludes the upper bound, so the value
     * is 0 or 1.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0,2);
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


    public ModVillager(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
            // Builds on the Monster attribute set. The first value, 100, is five times the 20 that
            // ModWitch gives, while the other three values match it.
            return Monster.m_21552_()
                    .m_22268_(Attributes.f_22276_, 100D)
                    .m_22268_(Attributes.f_22281_, 0D)
                    .m_22268_(Attributes.f_22283_, 0.2F)
                    .m_22268_(Attributes.f_22279_, 0.25D).m_22265_();

        }
    @Override
    protected void m_8097_() {
        // super must run first so the base entity's own synced entries exist. The three defaults
        // start a fresh mob at stage 0 with both flags false.
        super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
        this.f_19804_.m_135372_(HEAD_REMOVED, false);
        this.f_19804_.m_135372_(BODY_REMOVED, false);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // The synced values are set from the tag before super reads the rest. Key names must stay
        // identical to those written in m_7380_, or saved stages are lost on reload.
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
        // Writes after super so these three keys sit alongside the base data in the same tag.
        super.m_7380_(pCompound);
        pCompound.m_128405_("Size", this.getSize());
        pCompound.m_128379_("HeadRemoved", this.getHeadRemoved());
        pCompound.m_128379_("BodyRemoved", this.getBodyRemoved());
    }

    /**
     * Shared by isFood and the tempt goal, so the items that lure this mob are exactly the ones
     * isFood accepts.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42616_, Items.f_41940_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }


    protected void m_8099_() {

        // Lower numbers are higher priority in the goal selector. The breed goal (1) outranks
        // tempting at speed 1.2 (2), which outranks looking at players within 8 blocks (3).
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F, false));
        this.f_21345_.m_25352_(1, new CustomBreedGoal(this, 1));
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2D, FOOD_ITEMS, false));

    }


    /**
     * Stage 2 is left to lobotomyController, so this controller stops then. Any stage outside 0
     * to 5 leaves the current animation as it is.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (getSize() == 0){
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
    
            }

        }
        else if (getSize() == 1){
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_brain_exposed", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_brain_exposed", true));
    
            }
        }
        else if (getSize() == 2){
            return PlayState.STOP;
        }
        else if (getSize() == 3){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_up_walls", true));

        }
        else if (getSize() == 4){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.horizontal_plane", true));

        }
        else if (getSize() == 5){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.vertical_plane", true));

        }
        
        return PlayState.CONTINUE;
    }

    /**
     * Runs alongside the main controller and only sets an animation at stage 2, where it picks the
     * lobotomy walk or idle by movement. At every other stage it returns CONTINUE without touching
     * its animation.
     */
    private <E extends IAnimatable> PlayState lobotomyPredicate(AnimationEvent<E> event) {
        if (getSize() == 2){
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk_lobotomy", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle_lobotomy", true));
    
            }
        }
        
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        if(this.f_20911_) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.pinch2", false));
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // lobotomyController switches instantly (transition 0) and the main one blends over 3
        // ticks. Because predicate returns STOP at stage 2, only the lobotomy loop plays then.
        data.addAnimationController(new AnimationController(this, "lobotomyController", 0, this::lobotomyPredicate));
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Plays one fixed sound at volume 0.15 and pitch 1, ignoring the position and block passed in.
     */
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        // Both flags must be true for the alternate sound. With only one of them set, the default
        // is returned.
        if (this.getBodyRemoved() && this.getHeadRemoved()){
            return SoundEvents.f_12008_;

        } else {
            return SoundEvents.f_12506_;

        }
    }

    @Nullable
    protected SoundEvent m_5592_() {
        // Same two-flag test as m_7975_, choosing between this method's own pair of sounds.
        if (this.getBodyRemoved() && this.getHeadRemoved()){
            return SoundEvents.f_12059_;

        } else {
            return SoundEvents.f_12505_;

        }

    }

    protected float m_6121_() {
        return 1.0F;
    }

    @Override
    public void m_8119_() {
        customTick++;


        if (this.m_7770_() != null){

        }

        super.m_8119_();
    }
    @Override
    public int tickTimer() {
        // GeckoLib's IAnimationTickable reads this counter to advance animations. It returns the
        // entity's f_19797_, not customTick.
        return this.f_19797_;
    }
    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);

        // Acts only when the level's m_5776_ is false. At stage 2 or above, neither branch matches
        // and the stethoscope changes nothing here.
        if (itemstack.m_41720_() == ModItems.STETHOSCOPE.get() && !this.f_19853_.m_5776_()){
            if (this.getSize() == 0){
                // First use moves the stage from 0 to 1, which switches the main controller to the
                // brain-exposed loops.
                this.f_19804_.m_135381_(ID_SIZE, 1);
            } else if (this.getSize() == 1){
                // Second use drops one LOBOTOMY_BRAIN stack 1.5 blocks above the mob's position
                // before the stage moves to 2.
                ItemEntity itementity = new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_() + 1.5, this.m_20189_(), ModItems.LOBOTOMY_BRAIN.get().m_7968_());

                for(int i = 0; i < 1; ++i) {
                    this.f_19853_.m_7967_(itementity);
                }
                // Stage 2 hands animation over to lobotomyController. Later stethoscope clicks
                // fall through both branches.
                this.f_19804_.m_135381_(ID_SIZE, 2);
            }
        }

        // Reached for every item and on both sides, so the parent's interaction handling still
        // runs even after a stethoscope click.
        return super.m_6071_(pPlayer, pHand);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return super.m_6469_(pSource, pAmount);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // pOtherParent is not consulted, so every offspring is a new entity of ModEntityTypes.YI.
        return ModEntityTypes.YI.get().m_20615_(pLevel);
    }
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns 1.75 for every pose and size, so neither the pose nor the dimensions passed in
        // change the result.
        return 1.75F;
    }


}
