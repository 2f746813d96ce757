// Stand-in for GeckoLib's GeckoLib class (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3;

public class GeckoLib {
    /** Set by initialize(), so the launcher or a test can see that the mod started GeckoLib. */
    public static boolean hasInitialized;

    /** The mod calls this from its constructor. Nothing is loaded here; the call is only recorded. */
    public static void initialize() {
        hasInitialized = true;
    }
}
