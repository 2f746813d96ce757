package net.jallazo.jallazo.block.entity.client;

import net.jallazo.jallazo.block.entity.DirtyQuartzBlockEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Supplies the GeckoLib model, texture and animation paths for the dirty quartz block entity. Each
 * path resolves under the "jallazo" asset namespace, so the files must sit at these exact
 * locations.
 */
public class DirtyQuartzBlockModel extends AnimatedGeoModel<DirtyQuartzBlockEntity> {
    @Override
    public ResourceLocation getModelResource(DirtyQuartzBlockEntity object) {
        return new ResourceLocation("jallazo", "geo/dirty_quartz_block.geo.json");
    }

    /**
     * Returns the same 0.png path that the renderer builds for dirtiness 0.
     */
    @Override
    public ResourceLocation getTextureResource(DirtyQuartzBlockEntity object) {
        // The renderer picks the dirtiness texture; this is only the default.
        return new ResourceLocation("jallazo", "textures/block/dirty_quartz_block_textures/0.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DirtyQuartzBlockEntity animatable) {
        return new ResourceLocation("jallazo", "animations/dirty_quartz_block.animation.json");
    }
}
