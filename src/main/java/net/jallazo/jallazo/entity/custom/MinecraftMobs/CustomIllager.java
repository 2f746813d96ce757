/*
 * Extends Pillager into a mob that fights NAThreeEntity mobs in melee instead of running
 * Pillager's own goal setup. Each call to m_6469_ raises the public sheared flag before
 * delegating. m_7895_ does nothing, m_7930_ supplies no sound, and the other sounds and m_6121_
 * return fixed values. FOOD_ITEMS is read only by isFood, since no TemptGoal is registered.
 */
package net.jallazo.jallazo.entity.custom.MinecraftMobs;

import net.jallazo.jallazo.entity.custom.NAThreeEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class CustomIllager extends Pillager {
    public CustomIllager(EntityType<? extends Pillager> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    public boolean sheared = false;
    /**
     * It has four entries: 100 for f_22276_, and 0.3F, which widens to
     * 0.30000001192092896.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_,100)
                .m_22268_(Attributes.f_22281_,0)
                .m_22268_(Attributes.f_22283_,1)
                .m_22268_(Attributes.f_22279_, 0.3F).m_22265_();
    }
    /**
     * Returns the unfinished builder; nothing in this class calls it or setAttributes.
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
     * Ten arguments, nine distinct items, because f_42619_ repeats; only isFood reads it here.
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
        // Without a super.m_8099_() call, Pillager's version of this method does not run; the
        // melee goal acts only once the f_21346_ goal has picked an NAThreeEntity.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, NAThreeEntity.class, false));
    }
    /**
     * Empty override: pWave and pUnusedFalse are ignored, and Pillager's version does not run.
     */
    @Override
    public void m_7895_(int pWave, boolean pUnusedFalse) {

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
    protected float m_6121_() {
        return 0.4F;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Set before super runs, on every call whatever pSource or pAmount is, so it is true even
        // when super returns false; no method here sets it back.
        sheared = true;
        return super.m_6469_(pSource,pAmount);
    }


    @Override
    public SoundEvent m_7930_() {
        // Every call returns null rather than a SoundEvent.
        return null;
    }


}
