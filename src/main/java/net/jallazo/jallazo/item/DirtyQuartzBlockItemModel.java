package net.jallazo.jallazo.item;

import net.jallazo.jallazo.item.custom.DirtyQuartzBlockItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Every path resolves under the "jallazo" namespace, the same id ModItems and ModFluids register
 * under, so assets must sit in assets/jallazo/.
 */
public class DirtyQuartzBlockItemModel extends AnimatedGeoModel<DirtyQuartzBlockItem> {

    @Override
    public ResourceLocation getModelResource(DirtyQuartzBlockItem object) {
        return new ResourceLocation("jallazo", "geo/dirty_quartz_block.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DirtyQuartzBlockItem object) {
        // Always the first file of the texture folder, whatever the item state.
        return new ResourceLocation("jallazo", "textures/block/dirty_quartz_block_textures/0.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DirtyQuartzBlockItem animatable) {
        return new ResourceLocation("jallazo", "animations/dirty_quartz_block.animation.json");
    }
}
