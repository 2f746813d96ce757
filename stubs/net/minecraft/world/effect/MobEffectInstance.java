// Stand-in for Minecraft's MobEffectInstance (the game is not available here): an effect, its time and level.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** getEffect */
    public MobEffect m_19544_() {
        return effect;
    }

    /** getDuration */
    public int m_19557_() {
        return duration;
    }

    /** getAmplifier */
    public int m_19564_() {
        return amplifier;
    }

    /** Counts one tick down; false once the effect has run out. */
    public boolean tickDown() {
        return --duration > 0;
    }
}
