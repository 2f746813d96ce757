// Stand-in for GeckoLib's AnimationFactory (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

/** Keeps one AnimationData for each instance id (an entity's id) of its animatable. */
public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> dataById = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    /** The first time an id is asked for, its AnimationData is made and the animatable registers its controllers. */
    public AnimationData getOrCreateAnimationData(int uniqueID) {
        AnimationData data = dataById.get(uniqueID);
        if (data == null) {
            data = new AnimationData();
            dataById.put(uniqueID, data);
            animatable.registerControllers(data);
        }
        return data;
    }
}
