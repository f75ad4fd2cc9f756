// Stand-in for the host (com.mojang.blaze3d.vertex), written from the mod's calls; not the host's code.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    // Each pose: translation x, y, z then scale x, y, z (no rotation is modelled).
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[]{0, 0, 0, 1, 1, 1});
    }

    public void pushPose() {
        poses.push(last());
    }

    public void popPose() {
        poses.pop();
    }

    public void translate(double x, double y, double z) {
        float[] p = poses.peek();
        p[0] += (float) x * p[3];
        p[1] += (float) y * p[4];
        p[2] += (float) z * p[5];
    }

    public void scale(float x, float y, float z) {
        float[] p = poses.peek();
        p[3] *= x;
        p[4] *= y;
        p[5] *= z;
    }

    public float[] last() {
        return poses.peek().clone();
    }
}
