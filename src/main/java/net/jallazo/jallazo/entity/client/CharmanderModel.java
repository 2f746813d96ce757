/*
 * Tells GeckoLib which geometry, texture and animation files to load for a CharmanderEntity, each
 * looked up in the jallazo namespace. Each of the three methods branches on the entity's variant
 * field with the cases 0, 1 and anything else. Every branch returns the same path, so the variant
 * has no effect on what is loaded.
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.CharmanderEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CharmanderModel extends AnimatedGeoModel<CharmanderEntity> {

    @Override
    public ResourceLocation getModelResource(CharmanderEntity object) {
        // Any variant value outside 0 and 1, including negative ones, falls through to the else
        // branch.
        if (object.variant==0){
            return new ResourceLocation("jallazo", "geo/charmander.geo.json");
        } else if (object.variant==1) {
            return new ResourceLocation("jallazo", "geo/charmander.geo.json");
        }else{
            return new ResourceLocation("jallazo", "geo/charmander.geo.json");
        }

    }

    @Override
    public ResourceLocation getTextureResource(CharmanderEntity object) {
        if (object.variant==0){
            // This texture path matches the one that CharmanderRenderer.getTextureLocation
            // hard-codes.
            return new ResourceLocation("jallazo", "textures/entity/charmander.png");
        } else if (object.variant==1) {
            return new ResourceLocation("jallazo", "textures/entity/charmander.png");
        }else{
            return new ResourceLocation("jallazo", "textures/entity/charmander.png");
        }
    }

    @Override
    public ResourceLocation getAnimationResource(CharmanderEntity animatable) {
        if (animatable.variant==0){
            return new ResourceLocation("jallazo", "animations/charmander.animation.json");
        } else if (animatable.variant==1) {
            return new ResourceLocation("jallazo", "animations/charmander.animation.json");
        }else{
            return new ResourceLocation("jallazo", "animations/charmander.animation.json");
        }
    }
}
