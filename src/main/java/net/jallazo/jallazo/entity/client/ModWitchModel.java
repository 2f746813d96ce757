/*
 * Maps ModWitch to its modwitch geometry, texture and animation files in the jallazo namespace.
 * The entity argument is unused in all three methods.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.ModWitch;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for ModWitch.
 */
public class ModWitchModel extends AnimatedTickingGeoModel<ModWitch> {
    @Override
    public ResourceLocation getModelResource(ModWitch object) {
        return new ResourceLocation("jallazo", "geo/modwitch.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ModWitch object) {
        // Resolves to assets/jallazo/textures/entity/modwitch.png, and it is shared by every
        // instance.
        return new ResourceLocation("jallazo", "textures/entity/modwitch.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ModWitch animatable) {
        return new ResourceLocation("jallazo", "animations/modwitch.animation.json");
    }
}
