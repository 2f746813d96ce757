// Stand-in for GeckoLib's AnimationProcessor (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.core.processor;

import java.util.function.Function;

/** Finds a model's bones by name; the model that owns it says where they come from. */
public class AnimationProcessor {
    private final Function<String, ? extends IBone> bones;

    public AnimationProcessor(Function<String, ? extends IBone> bones) {
        this.bones = bones;
    }

    public IBone getBone(String boneName) {
        return bones.apply(boneName);
    }
}
