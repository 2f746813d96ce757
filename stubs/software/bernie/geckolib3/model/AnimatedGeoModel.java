// Stand-in for GeckoLib's AnimatedGeoModel (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.geo.render.built.GeoModel;

/**
 * A GeckoLib model: the mod says which geo, texture and animation files an animatable uses. Nothing is
 * loaded from them. The processor's bones are those of the model last asked for with getModel.
 */
public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private final Map<ResourceLocation, GeoModel> models = new HashMap<>();
    private GeoModel currentModel = new GeoModel();
    private final AnimationProcessor processor = new AnimationProcessor(name -> currentModel.getBone(name).get());

    public abstract ResourceLocation getModelResource(T object);

    public abstract ResourceLocation getTextureResource(T object);

    public abstract ResourceLocation getAnimationResource(T animatable);

    /** The model for a geo location, the same one each time; its bones become the processor's. */
    public GeoModel getModel(ResourceLocation location) {
        currentModel = models.computeIfAbsent(location, l -> new GeoModel());
        return currentModel;
    }

    public AnimationProcessor getAnimationProcessor() {
        return processor;
    }

    /**
     * What a renderer calls each frame, with the entity's id and an event that carries the frame's values
     * (may be null). Selects the animatable's model, takes its AnimationData for that id from its factory
     * (controllers are registered the first time), and runs every controller with a new event made from
     * customPredicate's values, so each controller holds the animation the predicate chose.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setLivingAnimations(T animatable, Integer uniqueID, AnimationEvent customPredicate) {
        getModel(getModelResource(animatable));
        AnimationData data = animatable.getFactory().getOrCreateAnimationData(uniqueID);
        for (AnimationController controller : data.getAnimationControllers().values()) {
            AnimationEvent<T> event = customPredicate == null
                    ? new AnimationEvent<>(animatable, 0, 0, 0, false, List.of())
                    : new AnimationEvent<>(animatable, customPredicate.getLimbSwing(), customPredicate.getLimbSwingAmount(),
                            customPredicate.getPartialTick(), customPredicate.isMoving(), customPredicate.getExtraData());
            controller.process(event);
        }
    }
}
