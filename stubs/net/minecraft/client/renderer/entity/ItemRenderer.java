// Stand-in for Minecraft's ItemRenderer (the game is not available here): each item it is asked to draw is
// recorded with the pose it was drawn in.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    /** An item drawn for an entity: how it is shown, in which hand, and the pose it was drawn in. */
    public record DrawnItem(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transformType, boolean leftHand,
                            PoseStack.Pose pose, int seed) {
    }

    /** Every item drawn, in order, by any item renderer. */
    public static final List<DrawnItem> DRAWN = new ArrayList<>();

    private final BlockEntityWithoutLevelRenderer blockEntityRenderer;

    public ItemRenderer(TextureManager textureManager, ModelManager modelManager, ItemColors itemColors,
                        BlockEntityWithoutLevelRenderer blockEntityRenderer) {
        this.blockEntityRenderer = blockEntityRenderer;
    }

    /** Forge's getBlockEntityRenderer: the renderer of items drawn with code */
    public BlockEntityWithoutLevelRenderer getBlockEntityRenderer() {
        return blockEntityRenderer;
    }

    /** renderStatic: an empty stack draws nothing */
    public void m_174242_(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transformType, boolean leftHand,
                          PoseStack poseStack, MultiBufferSource bufferSource, Level level, int packedLight, int packedOverlay, int seed) {
        if (!stack.m_41619_()) {
            DRAWN.add(new DrawnItem(entity, stack, transformType, leftHand, poseStack.m_85850_(), seed));
        }
    }
}
