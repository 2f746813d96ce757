// Stand-in for Minecraft's Blocks (the game is not available here): only what this mod and the host use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
    /** WATER */
    public static final Block f_49990_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
}
