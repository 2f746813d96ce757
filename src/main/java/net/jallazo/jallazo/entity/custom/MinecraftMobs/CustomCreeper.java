/*
 * Gives Creeper the same player-hunting goals, lure items, sounds and fixed values as
 * CustomChicken. m_6469_ forwards to super only when pSource.m_19378_() is true; otherwise it
 * applies an effect for 240 ticks at amplifier 5, emits particles and returns false. isFood and
 * the TemptGoal read the one shared Ingredient, and neither attribute method is called in this
 * class.
 */
package net.jallazo.jallazo.entity.custom.MinecraftMobs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CustomCreeper extends Creeper {
    public CustomCreeper(EntityType<? extends Creeper> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    /**
     * Starts false, and no method in this class reads or writes it.
     */
    public boolean sheared = false;
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_,10)
                .m_22268_(Attributes.f_22281_,0)
                .m_22268_(Attributes.f_22283_,1)
                .m_22268_(Attributes.f_22279_, 0.25).m_22265_();
    }
    /**
     * Unlike setAttributes, this returns an unfinished builder; the float 0.23F widens to
     * 0.23000000417232513 when stored as a double.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22277_, 35.0)
                .m_22268_(Attributes.f_22279_, 0.23F)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22266_(Attributes.f_22287_);
    }
    /**
     * f_42619_ is listed twice among the ten arguments; a stack passes if it matches any entry, so
     * there are nine distinct foods.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42619_, Items.f_42406_,Items.f_42572_,Items.f_42455_,Items.f_42619_,Items.f_42620_,Items.f_42732_,Items.f_41940_,Items.f_41939_,Items.f_41948_);
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    //AI
    @Override
    protected void m_8099_() {
        // super.m_8099_() is not called, so whatever Creeper's own version registers is skipped
        // and only these four goals are added here.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
        // Uses the same Ingredient as isFood, so the lure and the food test always agree; 1.2 is
        // the speed toward the holder.
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2D, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }
    //SOUNDS
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12293_;
    }
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12529_;
    }
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12527_;
    }
    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        // Ignores pPos and pBlock; the sound and the two numbers 0.15F and 1.0F are the same for
        // every block.
        this.m_5496_(SoundEvents.f_12528_, 0.15F, 1.0F);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Only the void and /kill, which bypass invulnerability, reach super.
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }

        // Applied on every call that is not forwarded, even when pAmount is 0; 240 ticks is 12
        // seconds at the usual 20 per second.
        this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 240,5));
        for(int a = 0; a < 4; ++a) {
            for (int i = 0; i < 200; ++i) {
                // Layer height rises by 0.4 per a (a = 2 gives 0.8); a random value r of 0.3 gives
                // sideways speeds of -0.02 and a vertical speed of -0.03.
                f_19853_.m_7106_(ParticleTypes.f_123762_, m_20208_(0.8), m_20187_() + (float) a/2.5, m_20262_(0.8),(f_19796_.m_188500_() - 0.5) * 0.1, -f_19796_.m_188500_() * 0.1, (f_19796_.m_188500_() - 0.5) * 0.1);
            }
        }
        // False for any other source, and super is not called.
        return false;
    }
    @Override
    protected float m_6121_() {
        return 0.4F;
    }
    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Ignores pPose; when m_6162_() is false the value is 1.3, whatever pSize holds.
        return this.m_6162_() ? pSize.f_20378_ * 0.95F : 1.3F;
    }
}
