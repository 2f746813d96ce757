// Stand-in for Minecraft's VoxelShape (the game is not available here): a box, in block units.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    public final AABB bounds;

    public VoxelShape(AABB bounds) {
        this.bounds = bounds;
    }
}
