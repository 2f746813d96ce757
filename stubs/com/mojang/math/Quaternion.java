// Stand-in for Mojang's Quaternion (the game is not available here): a rotation, kept as given.
package com.mojang.math;

public class Quaternion {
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
}
