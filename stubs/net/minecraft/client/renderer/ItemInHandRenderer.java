// Stand-in for Minecraft's ItemInHandRenderer (the game is not available here): draws a held item through
// the client's item renderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    /** renderItem: the item an entity holds, drawn as the transform type says */
    public void renderItem(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transformType, boolean leftHand,
                           PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        Minecraft.m_91087_().m_91291_().m_174242_(entity, stack, transformType, leftHand, poseStack, bufferSource,
                entity.f_19853_, packedLight, OverlayTexture.f_118083_, entity.m_19879_() + transformType.ordinal());
    }
}
