// Stand-in for GeckoLib's AnimationState (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.core;

/**
 * The state of an AnimationController. Running: an animation is playing. Stopped: no animation was set,
 * or the last non-looping one has finished.
 */
public enum AnimationState {
    Running,
    Stopped
}
