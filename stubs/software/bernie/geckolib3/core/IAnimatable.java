// Stand-in for GeckoLib's IAnimatable (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.core;

import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public interface IAnimatable {
    /** Adds the animatable's controllers; the factory calls it once for each instance id. */
    void registerControllers(AnimationData data);

    /** The factory that keeps this animatable's AnimationData. */
    AnimationFactory getFactory();
}
