/*
 * Defines a GeckoLib-animated mob on the cross-breeding base. Each ambulance rolls a random
 * variant when it is created. Its single animation controller switches between looping move and
 * idle animations. Feeding and breeding are both shut off through the base class hooks.
 */
package net.jallazo.jallazo.entity.custom;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * The ambulance. Its renderer reads variant and animation_stage; it eats nothing and has no
 * offspring.
 */
public class AmbulanceEntity extends CrossBreedAnimal implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * nextInt's upper bound is exclusive, so variant is 0 to 5.
     */
    public int variant = ThreadLocalRandom.current().nextInt(0, 6);
    /**
     * This class only sets it to 0; being public, other code can change it.
     */
    public int animation_stage = 0;

    public AmbulanceEntity(EntityType<? extends CrossBreedAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from the base monster attribute set and overrides four attributes with 20, 0, 0.2 and
     * 0.25; the float literals widen to double.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22283_, 0.2f)
                .m_22268_(Attributes.f_22279_, 0.25f)
                .m_22265_();
    }

    @Override
    public boolean isFood(ItemStack pStack) {
        // CrossBreedAnimal only starts love when isFood is true, so no held item ever puts an
        // ambulance in love, and every interaction falls through to the parent handler.
        return false;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.move", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The 3 is the transition length in ticks that GeckoLib uses when switching between move
        // and idle.
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        // CustomBreedGoal.breed treats null as no offspring, but both parents still get their
        // 6000-tick wait.
        return null;
    }
}
