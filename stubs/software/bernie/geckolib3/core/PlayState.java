// Stand-in for GeckoLib's PlayState (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.core;

/** What an animation predicate returns. Every predicate of the mod returns CONTINUE. */
public enum PlayState {
    CONTINUE
}
