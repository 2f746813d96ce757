// Stand-in for Minecraft's EntityRenderer (the game is not available here): draws one type of entity. No
// pixels are drawn: what a renderer was asked to draw is recorded in lastDrawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    /** What one call to render drew: the model's texture and render type, its pose, and the shadow's radius. */
    public record Drawn(ResourceLocation texture, RenderType renderType, PoseStack.Pose pose, float shadowRadius) {
    }

    /** shadowRadius: the game draws the shadow after the entity, with the value it has then */
    protected float f_114477_;
    /** What the last call to render drew; null before the first. */
    public Drawn lastDrawn;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /** getTextureLocation */
    public abstract ResourceLocation m_5478_(T entity);

    /** render: draws the entity where the pose stack stands. The base draws nothing (name tags are not drawn). */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    }
}
