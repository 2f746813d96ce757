/*
 * Defines a zombie variant through Zombie overrides: attribute values, food items, goals, sounds,
 * damage handling, a per-call update step and one size value. Of its two static attribute
 * builders, setAttributes starts from Monster.m_21552_ and returns a finished AttributeSupplier,
 * and it is the one ModEvents registers for CUSTOMZOMBIE. createAttributes starts from m_33035_
 * and returns an unfinished builder. The goal setup registers only a melee attack goal and a
 * target goal aimed at MediumDogEntity, so its targeting is tied to that class.
 */
package net.jallazo.jallazo.entity.custom.MinecraftMobs;

import net.jallazo.jallazo.entity.custom.MediumDogEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CustomZombie extends Zombie {
    public CustomZombie(EntityType<? extends Zombie> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * The four m_22268_ calls each set one attribute on the Monster base, and m_22265_ finishes
     * the builder, so the result can go straight into EntityAttributeCreationEvent.put; the attack
     * damage is set to 0 here.
     */
    public static AttributeSupplier setAttributes(){
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_,10) //set health
                .m_22268_(Attributes.f_22281_,0) //attack damage
                .m_22268_(Attributes.f_22283_,1)  //attack speed
                .m_22268_(Attributes.f_22279_,.25F) //speed
                .m_22265_();
    }

    /**
     * isFood accepts a stack when its item is any of the listed Items; a repeated entry changes
     * nothing, because matching only asks whether the item is in the list.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(
            Items.f_42619_,
            Items.f_42406_,
            Items.f_42572_,
            Items.f_42455_,
            Items.f_42619_,
            Items.f_42620_,
            Items.f_42732_,
            Items.f_41940_,
            Items.f_41939_,
            Items.f_41948_

    );

    /**
     * Answers only through FOOD_ITEMS.test, so the list above is the single place that decides
     * what counts as food.
     */
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }


    /**
     * Returns false for every instance, and m_8107_ reads it as the first half of the condition
     * that guards the head-slot branch.
     */
    protected boolean m_5884_() {
        return false;
    }

    @Override
    public void m_8107_() {
        // The head-slot branch needs m_6084_ to be true and then both m_5884_ and m_21527_ to be
        // true; whatever it does, super.m_8107_ still runs afterwards on every call, so the
        // parent's per-call logic is kept.
        if (this.m_6084_()) {
            boolean flag = this.m_5884_() && this.m_21527_();
            if (flag) {
                ItemStack itemstack = this.m_6844_(EquipmentSlot.HEAD);
                if (!itemstack.m_41619_()) {
                    if (itemstack.m_41763_()) {
                        // The head item's damage value rises by the result of
                        // f_19796_.m_188503_(2) each time this line runs.
                        itemstack.m_41721_(itemstack.m_41773_() + this.f_19796_.m_188503_(2));
                        // When the damage value reaches or passes m_41776_, the item is handed to
                        // m_21166_ first and only then replaced with ItemStack.f_41583_, so
                        // m_21166_ still sees the item before the slot changes.
                        if (itemstack.m_41773_() >= itemstack.m_41776_()) {
                            this.m_21166_(EquipmentSlot.HEAD);
                            this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                        }
                    }

                    flag = false;
                }
            }
        }

        super.m_8107_();
    }

    @Override
    protected void m_8099_() {
        // No super call is made, so this method registers only these two goals, both at priority
        // 1: a melee goal with speed modifier 1.0 and the flag false, and a target goal whose
        // boolean argument is false.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this,1D,false));
        //target mediumdog
        this.f_21346_.m_25352_(1,new NearestAttackableTargetGoal<>(this,MediumDogEntity.class,false));
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12598_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12608_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    /**
     * Every block position and block state plays the same sound at volume 0.15 and pitch 1.0; the
     * arguments are ignored.
     */
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_12614_, 0.15F, 1.0F);
    }

    public boolean sheared = false;

    /**
     * Returns false for every source and amount, but the void and /kill, which bypass
     * invulnerability and reach super.
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (pSource.m_19378_()) {
            return super.m_6469_(pSource, pAmount);
        }
        return false;
    }

    protected float m_6121_() {
        return 0.4F;
    }

    /**
     * When m_6162_ is true the value scales with the given dimensions, so an f_20378_ of 1.0 gives
     * 0.95; otherwise it is a fixed 1.3 for every pose.
     */
    protected float m_6431_(Pose pPose, EntityDimensions pDimensions) {
        return this.m_6162_() ? pDimensions.f_20378_ * 0.95F : 1.3F;
    }

    /**
     * Returns the builder without calling m_22265_, so a caller must finish it; m_22266_ adds
     * f_22287_ without an explicit value, unlike the four m_22268_ calls.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return m_33035_()
                .m_22268_(Attributes.f_22277_, 35.0F) // change follow range
                .m_22268_(Attributes.f_22279_, 0.23F) // change speed
                .m_22268_(Attributes.f_22281_, 3.0F) // change attack damage
                .m_22268_(Attributes.f_22284_, 2.0F)
                .m_22266_(Attributes.f_22287_);
    }
}
