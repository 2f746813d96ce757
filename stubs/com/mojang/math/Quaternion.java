// Stand-in for Mojang's Quaternion (the game is not available here): a rotation, kept so that what a
// renderer turned can be read back.
package com.mojang.math;

public class Quaternion {
    /** No rotation. */
    public static final Quaternion ONE = new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);

    public final float i;
    public final float j;
    public final float k;
    public final float r;

    public Quaternion(float i, float j, float k, float r) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.r = r;
    }

    /** A turn of angle about an axis of unit length (what Vector3f's rotation methods make). */
    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        this(axis.m_122239_() * sin(angle, degrees), axis.m_122260_() * sin(angle, degrees),
                axis.m_122269_() * sin(angle, degrees), cos(angle, degrees));
    }

    /**
     * The turns about x, then y, then z, in degrees or, when degrees is false, in radians. The mod
     * passes one angle at a time, e.g. new Quaternion(headrx, 0, 0, false).
     */
    public Quaternion(float x, float y, float z, boolean degrees) {
        this(new Quaternion(Vector3f.f_122223_, x, degrees).mul(new Quaternion(Vector3f.f_122225_, y, degrees))
                .mul(new Quaternion(Vector3f.f_122227_, z, degrees)));
    }

    private Quaternion(Quaternion q) {
        this(q.i, q.j, q.k, q.r);
    }

    private static float sin(float angle, boolean degrees) {
        return (float) Math.sin((degrees ? Math.toRadians(angle) : angle) / 2.0D);
    }

    private static float cos(float angle, boolean degrees) {
        return (float) Math.cos((degrees ? Math.toRadians(angle) : angle) / 2.0D);
    }

    /** This rotation followed by other, in the frame this one leaves (the game's mul), as a new quaternion. */
    public Quaternion mul(Quaternion o) {
        return new Quaternion(
                r * o.i + i * o.r + j * o.k - k * o.j,
                r * o.j - i * o.k + j * o.r + k * o.i,
                r * o.k + i * o.j - j * o.i + k * o.r,
                r * o.r - i * o.i - j * o.j - k * o.k);
    }

    @Override
    public String toString() {
        return "[" + i + ", " + j + ", " + k + ", " + r + "]";
    }
}
