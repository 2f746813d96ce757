// Stand-in for GeckoLib's example ExampleExtendedRendererEntityModel (GeckoLib is not available here): a model
// whose geo and texture files are given to it; its animations are named after the entity.
package software.bernie.example.client.model.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ExampleExtendedRendererEntityModel<T extends LivingEntity & IAnimatable> extends AnimatedGeoModel<T> {
    private final ResourceLocation model;
    private final ResourceLocation texture;
    private final ResourceLocation animation;

    /** The animations are animations/<entityName>.animation.json in the model's namespace. */
    public ExampleExtendedRendererEntityModel(ResourceLocation model, ResourceLocation texture, String entityName) {
        this.model = model;
        this.texture = texture;
        this.animation = new ResourceLocation(model.m_135827_(), "animations/" + entityName + ".animation.json");
    }

    @Override
    public ResourceLocation getModelResource(T object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(T object) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return animation;
    }
}
