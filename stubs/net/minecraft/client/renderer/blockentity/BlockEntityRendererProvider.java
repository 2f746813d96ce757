// Stand-in for Minecraft's BlockEntityRendererProvider (the game is not available here).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    /** create */
    BlockEntityRenderer<T> m_173570_(Context context);

    /** What the game hands a block entity renderer when it makes one. */
    class Context {
    }
}
