/*
 * Defines a variant of the same crossbreed mob that chases and melees players and villagers. It
 * shares ModVillager's synced Size and removal flags and their save keys, but uses fixed sounds
 * and a single animation controller. Size selects the animation: 0 gives walk or idle, and 1 gives
 * one loop whatever the movement. Each tick, any Size above 0 reapplies a long effect at amplifier
 * 255 before super runs. Within this class Size only changes by loading the saved Size tag, since
 * nothing else here writes it.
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
import net.minecraft.world.entity.npc.Villager;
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

public class ModWitch extends CrossBreedAnimal implements IAnimatable, PlayerRideable, IAnimationTickable {
    private AnimationFactory factory = new AnimationFactory(this);

        /**
         * Any value above 0 triggers the hold in m_8119_. Only 0 and 1 have animations; other
         * values keep whatever animation is already playing.
         */
        public static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(ModWitch.class, EntityDataSerializers.f_135028_);
        /**
         * Synced and saved as in ModVillager, but the sounds in this class never consult it.
         */
        public static final EntityDataAccessor<Boolean> HEAD_REMOVED = SynchedEntityData.m_135353_(ModWitch.class, EntityDataSerializers.f_135035_);
        public static final EntityDataAccessor<Boolean> BODY_REMOVED = SynchedEntityData.m_135353_(ModWitch.class, EntityDataSerializers.f_135035_);

    public int customTick = 0;
    public boolean isOiled = false;
    public boolean flag = false;
    public int butterfly_variant = -1;
    public int butterfly_color = -1;
    public int last_interact_tick = -1;
    public int already_interacted_tick = -1;
    /**
     * Rolled per instance at construction, and is 0 or 1 because nextInt excludes its upper bound
     * of 2.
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


    public ModWitch(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
            // Same builder as ModVillager, except the first value is 20 instead of 100.
            return Monster.m_21552_()
                    .m_22268_(Attributes.f_22276_, 20D)
                    .m_22268_(Attributes.f_22281_, 0D)
                    .m_22268_(Attributes.f_22283_, 0.2F)
                    .m_22268_(Attributes.f_22279_, 0.25D).m_22265_();

        }
    @Override
    protected void m_8097_() {
        // super runs first so the base synced entries exist. The witch starts at Size 0 with both
        // flags false.
        super.m_8097_();
        this.f_19804_.m_135372_(ID_SIZE, 0);
        this.f_19804_.m_135372_(HEAD_REMOVED, false);
        this.f_19804_.m_135372_(BODY_REMOVED, false);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Keys must match m_7380_ exactly, or that value is dropped on reload.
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
        pCompound.m_128405_("Size", this.getSize());
        pCompound.m_128379_("HeadRemoved", this.getHeadRemoved());
        pCompound.m_128379_("BodyRemoved", this.getBodyRemoved());
    }

    /**
     * Same two items as ModVillager. Having no tempt goal, this class uses them only through
     * isFood.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42616_, Items.f_41940_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }


    protected void m_8099_() {

        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F, false));
        // The melee goal at speed 1.75 only gets something to chase from the two target-selector
        // goals below.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.75, false));

        // Players and villagers share priority 1, so the ordering alone ranks neither one above
        // the other.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Villager.class, false));

    }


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
                // At Size 1 both branches set the same take_the_L loop, so movement has no effect
                // on the animation.
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.take_the_L", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.take_the_L", true));
    
            }
        }
        
        // Sizes above 1 reach here untouched and return CONTINUE, leaving the previous loop
        // running.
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
        // Registers only the main controller with a 3-tick transition; unlike ModVillager, there
        // is no lobotomy controller.
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays one fixed sound at volume 0.15 and pitch 1, ignoring the position and block passed
        // in.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        // Unlike ModVillager, the removal flags are ignored and this one sound is always returned.
        return SoundEvents.f_12552_;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12550_;

    }

    protected float m_6121_() {
        return 1.0F;
    }

    @Override
    public void m_8119_() {
        // once size is raised the witch is held in place and stops running its goals
        if (this.getSize() > 0) {
            // Duration 240 at amplifier 255, reapplied on every call while Size is above 0, so it
            // is renewed long before it can run out.
            this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 240, 255));

            this.f_21345_.m_148096_();
        }
        customTick++;


        if (this.m_7770_() != null){

        }

        super.m_8119_();
    }
    public int tickTimer() {
        // GeckoLib's animation tick source, taken from the entity's f_19797_ rather than
        // customTick.
        return this.f_19797_;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return super.m_6469_(pSource, pAmount);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // Offspring is always a fresh ModEntityTypes.YI entity, the same as ModVillager produces,
        // whatever the other parent is.
        return ModEntityTypes.YI.get().m_20615_(pLevel);
    }
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Fixed at 1.75 regardless of pose or dimensions.
        return 1.75F;
    }


}
