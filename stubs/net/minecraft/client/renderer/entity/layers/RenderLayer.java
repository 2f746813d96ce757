// Stand-in for Minecraft's RenderLayer (the game is not available here): something drawn over an entity's model.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> renderer;

    public RenderLayer(RenderLayerParent<T, M> renderer) {
        this.renderer = renderer;
    }

    /** render: the renderer draws its layers after the model, in the entity's pose */
    public abstract void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float partialTick);
}
