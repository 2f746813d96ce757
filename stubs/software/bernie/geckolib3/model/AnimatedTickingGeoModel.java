// Stand-in for GeckoLib's AnimatedTickingGeoModel (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.model;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;

/**
 * The model for animatables that count their own ticks. GeckoLib times their animations by tickTimer();
 * with no animation lengths here, it runs them as AnimatedGeoModel does.
 */
public abstract class AnimatedTickingGeoModel<T extends IAnimatable & IAnimationTickable> extends AnimatedGeoModel<T> {
}
