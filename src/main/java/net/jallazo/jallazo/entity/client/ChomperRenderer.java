package net.jallazo.jallazo.entity.client;

import net.jallazo.jallazo.entity.custom.ChomperEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Geo renderer for the chomper; the texture comes from ChomperModel.
 */
public class ChomperRenderer extends GeoEntityRenderer<ChomperEntity> {
    public ChomperRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ChomperModel());
        this.f_114477_ = 0.5F;
    }
}
