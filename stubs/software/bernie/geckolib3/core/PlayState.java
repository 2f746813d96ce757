// Stand-in for GeckoLib's PlayState (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.core;

/** What an animation predicate returns: go on, or stop the controller (the stand-in draws nothing either way). */
public enum PlayState {
    CONTINUE,
    STOP
}
