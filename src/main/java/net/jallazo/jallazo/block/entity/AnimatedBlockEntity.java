/*
 * Gives a block entity one GeckoLib controller that loops the idle animation, and keeps its own
 * AnimationFactory to hold that instance's animation state. GeckoLib calls registerControllers
 * once, then runs predicate on each animation pass.
 */
package net.jallazo.jallazo.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Block entity of the lego_zombie_body_be type. It only carries the looping idle animation that its
 * GeckoLib renderer plays.
 */
public class AnimatedBlockEntity extends BlockEntity implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);

    public AnimatedBlockEntity(BlockPos pPos, BlockState pState) {
        // The public constructor fixes the type to LEGO_ZOMBIE_BODY_BE, while subclasses such as
        // DirtyQuartzBlockEntity pass their own type through the protected constructor.
        this(ModBlockEntities.LEGO_ZOMBIE_BODY_BE.get(), pPos, pState);
    }

    protected AnimatedBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pState) {
        super(pType, pPos, pState);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // The looping idle animation is set on every pass, and returning CONTINUE keeps it
        // playing.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The 0 is the transition length in ticks, so the idle animation starts with no blend from
        // a previous one.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
