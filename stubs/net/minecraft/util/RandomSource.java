// Stand-in for Minecraft's RandomSource (the game is not available here): over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** createNewThreadLocalInstance */
    static RandomSource m_216343_() {
        return m_216327_();
    }

    /** create */
    static RandomSource m_216327_() {
        Random random = new Random();
        return new RandomSource() {
            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public double m_188500_() {
                return random.nextDouble();
            }

            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public boolean m_188499_() {
                return random.nextBoolean();
            }
        };
    }

    /** nextInt(bound) */
    int m_188503_(int bound);

    /** nextDouble */
    double m_188500_();

    /** nextFloat */
    float m_188501_();

    /** nextBoolean */
    boolean m_188499_();
}
