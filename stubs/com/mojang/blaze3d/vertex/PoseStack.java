// Stand-in for Mojang's PoseStack (the game is not available here): the scale, translation and rotation of
// the current pose are kept, so that what a renderer asked for can be read back.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.math.Quaternion;

public class PoseStack {
    /**
     * One pose: where its origin is, all the turns applied (as one rotation) and its scale on each axis.
     * A translation is scaled and turned by the pose it is made in. (A turn after an uneven scale is
     * kept as if the scale were even; the mod scales evenly.)
     */
    public record Pose(float scaleX, float scaleY, float scaleZ, double x, double y, double z, Quaternion rotation) {
    }

    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(1.0F, 1.0F, 1.0F, 0.0D, 0.0D, 0.0D, Quaternion.ONE));
    }

    /** last: the current pose */
    public Pose m_85850_() {
        return poses.peek();
    }

    /** pushPose */
    public void m_85836_() {
        poses.push(poses.peek());
    }

    /** popPose */
    public void m_85849_() {
        poses.pop();
    }

    /** translate */
    public void m_85837_(double x, double y, double z) {
        Pose p = poses.pop();
        Quaternion q = p.rotation();
        Quaternion v = q.mul(new Quaternion((float) (x * p.scaleX()), (float) (y * p.scaleY()), (float) (z * p.scaleZ()), 0.0F))
                .mul(new Quaternion(-q.i, -q.j, -q.k, q.r));
        poses.push(new Pose(p.scaleX(), p.scaleY(), p.scaleZ(), p.x() + v.i, p.y() + v.j, p.z() + v.k, q));
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        Pose p = poses.pop();
        poses.push(new Pose(p.scaleX() * x, p.scaleY() * y, p.scaleZ() * z, p.x(), p.y(), p.z(), p.rotation()));
    }

    /** mulPose: the turn is added after the pose's earlier ones */
    public void m_85845_(Quaternion rotation) {
        Pose p = poses.pop();
        poses.push(new Pose(p.scaleX(), p.scaleY(), p.scaleZ(), p.x(), p.y(), p.z(), p.rotation().mul(rotation)));
    }
}
