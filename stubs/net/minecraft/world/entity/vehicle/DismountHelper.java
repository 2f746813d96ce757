// Stand-in for Minecraft's DismountHelper (the game is not available here): where a rider may get off.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class DismountHelper {
    /** offsetsForDirection: the spots at the mob's sides, then behind and in front of it */
    public static int[][] m_38467_(Direction direction) {
        Direction right = direction.m_122427_();
        Direction[] order = {right, right.m_122424_(), direction.m_122424_(), direction};
        int[][] offsets = new int[order.length][];
        for (int i = 0; i < order.length; i++) {
            offsets[i] = new int[] {order[i].getStepX(), order[i].getStepZ()};
        }
        return offsets;
    }

    /** isBlockFloorValid: a floor no higher than a block */
    public static boolean m_38439_(double floorHeight) {
        return !Double.isInfinite(floorHeight) && floorHeight < 1.0D;
    }

    /** canDismountTo: no block may stand where the rider would be */
    public static boolean m_38456_(Level level, LivingEntity passenger, AABB box) {
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++) {
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++) {
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
                    if (!level.m_8055_(new BlockPos(x, y, z)).m_60795_()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
