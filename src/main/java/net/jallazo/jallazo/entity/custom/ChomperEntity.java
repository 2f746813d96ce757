/*
 * Defines a cross-breedable animal with GeckoLib walk and idle clips and a small set of AI goals.
 * One fixed ingredient set serves both isFood and the tempt goal, so the items that lure it are
 * exactly the items that count as food. Ambient, hurt, death and step sounds are fixed, and
 * m_142606_ returns null for every partner.
 */
package net.jallazo.jallazo.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ChomperEntity extends CrossBreedAnimal implements IAnimatable {

    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Shared by isFood and the TemptGoal, so a change here changes both what counts as food and
     * what the entity follows.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(
            Items.f_42572_, Items.f_42455_, Items.f_42619_, Items.f_42620_, Items.f_42732_,
                    Items.f_41940_, Items.f_41939_, Items.f_41948_);

    @Override
    public boolean isFood(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    public ChomperEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier setAttributes() {
        // Starts from Monster's attribute builder and overrides four values; the last one is 0.20
        // here, where CharmanderEntity uses 0.25.
        return Monster.m_21552_().m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22283_, 1.0)
                .m_22268_(Attributes.f_22279_, 0.20f).m_22265_();
    }

    protected void m_8099_() {
        // Lower numbers take precedence when goals compete: FloatGoal and CustomBreedGoal share
        // priority 1, tempting comes next at 2, and looking around is last at 5.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new CustomBreedGoal(this, 1.0d));
        // Follows a player holding any FOOD_ITEMS stack at a speed factor of 1.2.
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2, FOOD_ITEMS, false));
    }

    /**
     * Loops the walk clip while moving and the idle clip otherwise, always returning CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // A transition length of 0 switches between walk and idle with no blending.
        data.addAnimationController(new AnimationController(this, "controller" , 0f, this::predicate));
    }

    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Steps use a different sound from the ambient one, at volume 0.15.
        this.m_5496_(SoundEvents.f_12457_, 0.15F, 1.0F);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11786_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_11804_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11802_;
    }

    @Override
    protected float m_6121_() {
        return 0.2F;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }
}
