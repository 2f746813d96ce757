// Stand-in for Minecraft's EntityRendererProvider (the game is not available here): makes an entity's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create */
    EntityRenderer<T> m_174010_(Context context);

    /** What the game hands an entity renderer when it makes one. */
    class Context {
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

        /** bakeLayer: the root part of a model layer (no mesh is baked here) */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            return new ModelPart(layer.toString());
        }

        /** getItemInHandRenderer */
        public ItemInHandRenderer m_234598_() {
            return itemInHandRenderer;
        }
    }
}
