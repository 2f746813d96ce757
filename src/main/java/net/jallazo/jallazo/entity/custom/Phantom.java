/*
 * Defines a pathfinding mob animated by GeckoLib. It plays only its looping idle animation,
 * whether it is moving or not. It reports its own tick counter as the clock that GeckoLib advances
 * the animation by.
 */
package net.jallazo.jallazo.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * The phantom, drawn by PhantomRenderer: it loops its idle animation, and its model turns the
 * "camera" bone with its head.
 */
public class Phantom extends PathfinderMob implements IAnimatable, IAnimationTickable {
    private AnimationFactory factory = new AnimationFactory(this);

    public Phantom(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Base monster attributes with two overrides, 20 and 0.25; the float literal widens to double.
     */
    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.25f)
                .m_22265_();
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // No event state is checked, so the movement flag never changes the animation.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 means a newly set animation starts without blending.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public int tickTimer() {
        // GeckoLib reads tickTimer as the tick count that drives this entity's animations;
        // f_19797_ is a counter inherited from the entity classes.
        return this.f_19797_;
    }
}
