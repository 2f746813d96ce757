/*
 * Makes a block's item render through a GeckoLib renderer and play a looping idle animation.
 * initializeClient hands the client an item extension whose custom renderer comes from
 * createRenderer. Subclasses override createRenderer to pick their own renderer. The controller's
 * predicate sets the idle loop each time it is evaluated.
 */
package net.jallazo.jallazo.item.custom;

import java.util.function.Consumer;

import net.jallazo.jallazo.item.AnimatedBlockItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Item of an animated block, drawn by GeckoLib with its looping idle animation.
 */
public class AnimatedBlockItem extends BlockItem implements IAnimatable {
    /**
     * Per-item GeckoLib animation state, handed to the library through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public AnimatedBlockItem(Block block, Item.Properties settings) {
        super(block, settings);
    }

    /**
     * The GeckoLib renderer that draws this item; each animated block item has its own.
     */
    protected BlockEntityWithoutLevelRenderer createRenderer() {
        return new AnimatedBlockItemRenderer();
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Created once, when the extension is built, and then returned for every draw of this
            // item, so the renderer is not recreated per frame.
            private final BlockEntityWithoutLevelRenderer renderer = createRenderer();

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        });
    }

    private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
        // The event's state is not checked; CONTINUE keeps the idle loop playing.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.model.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 ticks starts the idle animation without blending.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
