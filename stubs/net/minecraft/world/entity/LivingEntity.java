// Stand-in for Minecraft's LivingEntity (the game is not available here): health from its type's attributes,
// damage, death, effects and equipment. No physics.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    /** deathTime */
    public int f_20919_;
    /** swinging */
    public boolean f_20911_;
    /** yHeadRot */
    public float f_20885_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    float eyeHeight(Pose pose, EntityDimensions dimensions) {
        return m_6431_(pose, dimensions);
    }

    /** getStandingEyeHeight */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return attributes.m_22245_(attribute);
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** isDeadOrDying */
    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && health > 0.0F;
    }

    /** isBaby */
    public boolean m_6162_() {
        return false;
    }

    /**
     * hurt: on the server a living entity loses the amount from its health, makes its hurt sound and
     * dies at 0. Nothing happens on a client or to the dead.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.f_46443_ || m_21224_()) {
            return false;
        }
        m_21153_(health - amount);
        if (m_21224_()) {
            m_6667_(source);
        } else {
            SoundEvent hurt = m_7975_(source);
            if (hurt != null) {
                m_5496_(hurt, m_6121_(), 1.0F);
            }
        }
        return true;
    }

    /** die: the death sound, then the equipment drops; the body goes 20 ticks later */
    public void m_6667_(DamageSource source) {
        if (dead) {
            return;
        }
        dead = true;
        SoundEvent death = m_5592_();
        if (death != null) {
            m_5496_(death, m_6121_(), 1.0F);
        }
        m_5907_();
    }

    /** dropEquipment */
    protected void m_5907_() {
    }

    /** getHurtSound */
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    /** getDeathSound */
    protected SoundEvent m_5592_() {
        return null;
    }

    /** getSoundVolume */
    protected float m_6121_() {
        return 1.0F;
    }

    /** tick: the entity's tick, its effects, then its aiStep; the dead are removed after 20 ticks */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_21224_() && ++f_20919_ >= 20 && !f_19853_.f_46443_) {
            m_146870_();
            return;
        }
        Iterator<MobEffectInstance> effects = activeEffects.values().iterator();
        while (effects.hasNext()) {
            if (!effects.next().tickDown()) {
                effects.remove();
            }
        }
        m_8107_();
    }

    /** aiStep */
    public void m_8107_() {
    }

    /** travel: no physics here */
    public void m_7023_(Vec3 travelVector) {
    }

    /** getLocalBoundsForPose */
    public AABB m_21270_(Pose pose) {
        return new AABB(-m_20205_() / 2.0D, 0.0D, -m_20205_() / 2.0D, m_20205_() / 2.0D, m_20206_(), m_20205_() / 2.0D);
    }

    /** addEffect: a new instance replaces the one of the same effect */
    public boolean m_7292_(MobEffectInstance effect) {
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /** removeAllEffects */
    public boolean m_21219_() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        return any;
    }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    /** getOffhandItem */
    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    /** getProjectile: no ammunition is carried here */
    public ItemStack m_6298_(ItemStack weapon) {
        return ItemStack.f_41583_;
    }

    /** broadcastBreakEvent for a slot: the client shows the item breaking; nothing to keep here */
    public void m_21166_(EquipmentSlot slot) {
    }

    /** broadcastBreakEvent: the client shows the item breaking; nothing to keep here */
    public void m_21190_(InteractionHand hand) {
    }
}
