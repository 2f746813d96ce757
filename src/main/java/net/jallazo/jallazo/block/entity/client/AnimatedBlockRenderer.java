/*
 * Renders AnimatedBlockEntity through GeckoLib and builds a fresh AnimatedBlockModel for each
 * renderer instance it creates.
 */
package net.jallazo.jallazo.block.entity.client;

import net.jallazo.jallazo.block.entity.AnimatedBlockEntity;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

/**
 * Draws the animated block entity with AnimatedBlockModel.
 */
public class AnimatedBlockRenderer extends GeoBlockRenderer<AnimatedBlockEntity> {
    public AnimatedBlockRenderer(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new AnimatedBlockModel());
    }
}
