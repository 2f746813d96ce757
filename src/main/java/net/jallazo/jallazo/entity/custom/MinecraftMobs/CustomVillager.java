/*
 * Extends Villager into a mob that attacks NAThreeEntity mobs in melee, plays fixed sounds and
 * returns a fixed or scaled value from m_6431_. As in CustomIllager, m_6469_ raises the public
 * sheared flag on every call before handing off to super. FOOD_ITEMS feeds only isFood, and
 * neither attribute method is called in this class.
 */
package net.jallazo.jallazo.entity.custom.MinecraftMobs;

import net.jallazo.jallazo.entity.custom.NAThreeEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CustomVillager extends Villager {
    public CustomVillager(EntityType<? extends Villager> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    public boolean sheared = false;
    public static AttributeSupplier setAttributes() {
        // Finished here. 0.3F widens to 0.30000001192092896, not exactly 0.3.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_,100)
                .m_22268_(Attributes.f_22281_,0)
                .m_22268_(Attributes.f_22283_,1)
                .m_22268_(Attributes.f_22279_, 0.3F).m_22265_();
    }
    /**
     * Returns the open builder; 0.23F widens to 0.23000000417232513 as a double.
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
     * Nine distinct items among ten arguments, since f_42619_ appears twice; a match with any one
     * entry passes test.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42619_, Items.f_42406_,Items.f_42572_,Items.f_42455_,Items.f_42619_,Items.f_42620_,Items.f_42732_,Items.f_41940_,Items.f_41939_,Items.f_41948_);
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }
    @Override
    public void m_8119_(){
        super.m_8119_();
    }
    @Override
    protected void m_8099_() {
        // With no super.m_8099_() call, Villager's version of this method does not run; only these
        // two goals are added.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, NAThreeEntity.class, false));
    }
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12503_;
    }
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12506_;
    }
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12527_;
    }
    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        // Ignores pPos and pBlock and always plays f_11992_ with 0.15F and 1.0F.
        this.m_5496_(SoundEvents.f_11992_, 0.15F, 1.0F);
    }
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Raised on every call, even if super returns false; the result of super is passed back
        // unchanged.
        sheared = true;
        return super.m_6469_(pSource,pAmount);
    }
    @Override
    protected float m_6121_() {
        return 0.4F;
    }
    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // pPose is ignored; with m_6162_() true, an f_20378_ of 0.6 gives 0.57, and otherwise the
        // result is 1.3.
        return this.m_6162_() ? pSize.f_20378_ * 0.95F : 1.3F;
    }

}
