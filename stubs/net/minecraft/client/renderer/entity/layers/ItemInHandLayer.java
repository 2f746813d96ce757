// Stand-in for Minecraft's ItemInHandLayer (the game is not available here): draws the items an entity holds.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike the game's layer, which moves each item onto its arm through the model's translateToHand
 * and fixed rotations, this stub only pushes a bare pose, so recorded poses carry no hand offset.
 */
public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;

    public ItemInHandLayer(RenderLayerParent<T, M> renderer, ItemInHandRenderer itemInHandRenderer) {
        super(renderer);
        this.itemInHandRenderer = itemInHandRenderer;
    }

    /** The main-hand item in the right hand, the off-hand item in the left, each in its own pose. */
    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float partialTick) {
        // The main hand always goes to the right hand here; the game swaps the hands for an entity
        // whose main arm is the left.
        renderArm(entity, entity.m_6844_(EquipmentSlot.MAINHAND), ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, false, poseStack, bufferSource, packedLight);
        renderArm(entity, entity.m_6844_(EquipmentSlot.OFFHAND), ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND, true, poseStack, bufferSource, packedLight);
    }

    private void renderArm(T entity, ItemStack stack, ItemTransforms.TransformType transformType, boolean leftHand,
                           PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        if (!stack.m_41619_()) {
            poseStack.m_85836_();
            itemInHandRenderer.renderItem(entity, stack, transformType, leftHand, poseStack, bufferSource, packedLight);
            poseStack.m_85849_();
        }
    }
}
