// Stand-in for GeckoLib's AnimationBuilder (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The animations to play one after the other, in the order they were added. */
public class AnimationBuilder {
    private final List<RawAnimation> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, boolean loop) {
        animations.add(new RawAnimation(animationName, loop));
        return this;
    }

    public List<RawAnimation> getRawAnimationList() {
        return Collections.unmodifiableList(animations);
    }

    @Override
    public String toString() {
        return animations.toString();
    }
}
