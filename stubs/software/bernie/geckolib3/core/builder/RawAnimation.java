// Stand-in for GeckoLib's RawAnimation (GeckoLib is not available here): one entry of an AnimationBuilder.
package software.bernie.geckolib3.core.builder;

/** An animation by name, e.g. "animation.model.idle", and whether it loops. */
public record RawAnimation(String animationName, boolean loop) {
}
