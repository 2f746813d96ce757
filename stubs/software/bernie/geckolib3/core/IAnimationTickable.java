// Stand-in for GeckoLib's IAnimationTickable (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.core;

public interface IAnimationTickable {
    /** The animatable's age in ticks (the mod's entities return their tickCount). */
    int tickTimer();

    /**
     * Has a body because the mod's entities do not declare tick(): they override the SRG name m_8119_,
     * which the host calls. Nothing runs here.
     */
    default void tick() {
    }
}
