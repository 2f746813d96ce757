/*
 * Builds GeckoLib resource locations for one armour set from the name given at construction, so
 * each armour renderer only has to supply a name. The item argument is ignored by all three
 * methods.
 */
package net.jallazo.jallazo.entity.client.armor;

import net.jallazo.jallazo.item.custom.CitrineArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Model of one kind of animated armour: geo/<name>_armor.geo.json, its texture under
 * textures/models/armor/ and the shared armour animation.
 */
public class ArmorModel<T extends CitrineArmorItem> extends AnimatedGeoModel<T> {
    private final String name;

    public ArmorModel(String name) {
        this.name = name;
    }

    @Override
    public ResourceLocation getModelResource(T object) {
        // With name "pig" this gives jallazo:geo/pig_armor.geo.json; a null name would give
        // geo/null_armor.geo.json, because string concatenation turns null into "null".
        return new ResourceLocation("jallazo", "geo/" + name + "_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T object) {
        return new ResourceLocation("jallazo", "textures/models/armor/" + name + "_armor_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        // This path is not built from name, so every armour set uses this one animation file.
        return new ResourceLocation("jallazo", "animations/armor_animation.json");
    }
}
