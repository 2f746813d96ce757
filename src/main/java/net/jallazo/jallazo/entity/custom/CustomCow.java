/*
 * A cow variant that attacks and follows players, is lured by the FOOD_ITEMS ingredient, and turns
 * most hits into an effect and a particle burst. The goal setup and the food check share one
 * FOOD_ITEMS instance, so editing that list changes both what lures the cow and what m_6898_
 * accepts. Two attribute factories exist. setAttributes builds from Monster's base, while
 * createAttributes returns an unbuilt Mob builder that its caller must finish.
 */
package net.jallazo.jallazo.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CustomCow extends Cow {

    public CustomCow(EntityType<? extends Cow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public boolean sheared = false;

    /**
     * Starts from Monster's builder, sets four attributes and calls m_22265_ before returning, so
     * callers get a finished supplier.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22283_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.25D).m_22265_();
    }

    /**
     * Shared by m_6898_ and the TemptGoal below, so both accept exactly the same stacks.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42619_, Items.f_42406_, Items.f_42572_, Items.f_42455_, Items.f_42619_, Items.f_42620_,Items.f_42732_, Items.f_41940_, Items.f_41939_, Items.f_41948_);

    public boolean m_6898_(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    @Override
    protected void m_8099_() {
        // Priority 1 is the smallest used here. The melee goal and the player-targeting goal sit
        // in two different selectors, so they do not compete with each other.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false));
        // The tempt speed of 1.2 is above the melee goal's 1.0, so a lured cow moves faster than a
        // chasing one.
        this.f_21345_.m_25352_(2,new TemptGoal(this,1.2D,FOOD_ITEMS,false));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class,6.0F));

    }

    /**
     * Unlike setAttributes, this returns the builder unbuilt. The 0.2F widens to about
     * 0.2000000003 as a double, slightly above 0.2.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.2F);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12293_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12529_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12527_;
    }

    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_12528_, 0.15F, 1.0F);
    }

    // Being hit applies an effect and spawns particles instead of taking damage; only the void and
    // /kill, which bypass invulnerability, reach super.
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        // A new instance is applied on every other call, with no check of pAmount.
        this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 240, 5));

        // Each call spawns 200 particles around the body. With a random draw r, the horizontal
        // velocity (r - 0.5) * 0.1 gives 0.03 for r = 0.8, and the vertical -r * 0.1 gives -0.08.
        for (int i = 0; i<200;++i) {
            this.f_19853_.m_7106_(
                    ParticleTypes.f_123762_,
                    this.m_20208_(0.6D),
                    this.m_20187_(),
                    this.m_20262_(0.6D),
                    (this.f_19796_.m_188500_() - 0.5D) * 0.1D,
                    (-this.f_19796_.m_188500_()) * 0.1D,
                    (this.f_19796_.m_188500_() - 0.5D) * 0.1D
            );
        }

        // Returns false for every other source and amount.
        return false;
    }

    /**
     * Constant, independent of any state.
     */
    protected float m_6121_() {
        return 0.4F;
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // When m_6162_() is true the result scales with pSize, so a stored 0.9 gives 0.855.
        // Otherwise it is a fixed 1.3F whatever the size.
        return this.m_6162_() ? pSize.f_20378_ * 0.95F : 1.3F;
    }
}
