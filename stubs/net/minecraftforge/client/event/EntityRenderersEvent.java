// Stand-in for Forge's EntityRenderersEvent (Forge is not available here): fired on the mod bus.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    /** Renderer layers may be added now. */
    public static class AddLayers extends EntityRenderersEvent {
    }

    /** Entity and block entity renderers are registered. */
    public static class RegisterRenderers extends EntityRenderersEvent {
        /** The block entity renderers, by type. */
        public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new LinkedHashMap<>();

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            blockEntityRenderers.put(type, provider);
        }
    }
}
