// Stand-in for Mojang's Vector3f (the game is not available here): the axes that the mod turns about.
package com.mojang.math;

public class Vector3f {
    /** XP */
    public static final Vector3f f_122223_ = new Vector3f(1.0F, 0.0F, 0.0F);
    /** YP */
    public static final Vector3f f_122225_ = new Vector3f(0.0F, 1.0F, 0.0F);
    /** ZP */
    public static final Vector3f f_122227_ = new Vector3f(0.0F, 0.0F, 1.0F);

    private final float x;
    private final float y;
    private final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** x */
    public float m_122239_() {
        return x;
    }

    /** y */
    public float m_122260_() {
        return y;
    }

    /** z */
    public float m_122269_() {
        return z;
    }

    /** rotationDegrees: a turn about this axis, the angle in degrees */
    public Quaternion m_122240_(float degrees) {
        return new Quaternion(this, degrees, true);
    }
}
