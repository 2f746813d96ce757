/*
 * Supplies GeckoLib's ticking geo model for the YC entity: fixed geometry, texture and animation
 * files, plus a setLivingAnimations hook called with the entity and its animation event. The
 * texture here is always yc.png, while YCRenderer's getTextureLocation varies with the entity's
 * getSize().
 */
package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.YCEntity;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class YCModel extends AnimatedTickingGeoModel<YCEntity> {
    @Override
    public ResourceLocation getModelResource(YCEntity object) {
        return new ResourceLocation("jallazo","geo/yc.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(YCEntity object) {
        return new ResourceLocation("jallazo","textures/entity/yc.png");
    }

    @Override
    public ResourceLocation getAnimationResource(YCEntity animatable)  {
        return new ResourceLocation("jallazo","animations/yc.animation.json");
    }

    @Override
    public void setLivingAnimations(YCEntity entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        // The base implementation runs first, so the library's own animation setup for this entity
        // is done before the lookups below.
        super.setLivingAnimations(entity, uniqueID, customPredicate);
        this.getAnimationProcessor().getBone("head");
        // Dereferences customPredicate and takes entry 0 of the returned list, so this line needs
        // a non-null event that holds at least one EntityModelData.
        EntityModelData extraData = (EntityModelData) customPredicate.getExtraDataOfType(EntityModelData.class).get(0);
    }
}
