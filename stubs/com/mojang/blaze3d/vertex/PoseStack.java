// Stand-in for Mojang's PoseStack (the game is not available here): the scale and translation of the
// current pose are kept, so that what a renderer asked for can be read back; rotations are not applied.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.math.Quaternion;

public class PoseStack {
    /** One pose: its scale and translation on each axis. */
    public record Pose(float scaleX, float scaleY, float scaleZ, double x, double y, double z) {
    }

    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(1.0F, 1.0F, 1.0F, 0.0D, 0.0D, 0.0D));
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
        poses.push(new Pose(p.scaleX(), p.scaleY(), p.scaleZ(), p.x() + x * p.scaleX(), p.y() + y * p.scaleY(), p.z() + z * p.scaleZ()));
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        Pose p = poses.pop();
        poses.push(new Pose(p.scaleX() * x, p.scaleY() * y, p.scaleZ() * z, p.x(), p.y(), p.z()));
    }

    /** mulPose: rotations are not drawn here */
    public void m_85845_(Quaternion rotation) {
    }
}
