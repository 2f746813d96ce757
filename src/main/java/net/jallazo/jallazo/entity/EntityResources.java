package net.jallazo.jallazo.entity;

import net.minecraft.resources.ResourceLocation;

/**
 * Resource locations for ExampleExtendedRendererEntityRenderer: the geo file, the body texture,
 * and the texture of its "bipedCape" bone.
 */
public class EntityResources {
    public static final ResourceLocation EXTENDED_MODEL = new ResourceLocation("jallazo", "geo/extendedrendererentity.geo.json");
    public static final ResourceLocation EXTENDED_TEXTURE = new ResourceLocation("jallazo", "textures/entity/extendedrendererentity.png");
    public static final ResourceLocation EXTENDED_CAPE_TEXTURE = new ResourceLocation("jallazo", "textures/entity/extendedrendererentity_cape.png");
}
