/*
 * Maps ModPig to its modpig geometry, texture and animation files in the jallazo namespace. The
 * methods ignore the entity, so any texture change comes from outside this class.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.ModPig;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedTickingGeoModel;

/**
 * Ticking GeckoLib model for ModPig. ModPigRenderer swaps in modpig_stone.png at size 10.
 */
public class ModPigModel extends AnimatedTickingGeoModel<ModPig> {
    @Override
    public ResourceLocation getModelResource(ModPig object) {
        return new ResourceLocation("jallazo", "geo/modpig.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ModPig object) {
        // Resolves to assets/jallazo/textures/entity/modpig.png.
        return new ResourceLocation("jallazo", "textures/entity/modpig.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ModPig animatable) {
        return new ResourceLocation("jallazo", "animations/modpig.animation.json");
    }
}
