/*
 * Draws CustomPlayerEntity through a GeckoLib extended entity renderer in which every bone hook is
 * stubbed. No bone counts as armor, and the per-bone texture, held item, held block and item
 * transform lookups all return null. The pre- and post-render item and block hooks do nothing. The
 * only per-entity choice is the texture, which depends on the entity's size, and getRenderType
 * builds its render type from that same choice. renderItem and the two static translate helpers
 * are separate utilities that act only on the PoseStack, buffer and entity passed to them.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import net.jallazo.jallazo.entity.custom.CustomPlayerEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.ExtendedGeoEntityRenderer;

public class CustomPlayerRenderer extends ExtendedGeoEntityRenderer<CustomPlayerEntity> {
    public CustomPlayerRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CustomPlayerModel());
        // The inherited f_114477_ field is set to 0.8 here, where the villager and dog renderers
        // in this package use 0.5.
        this.f_114477_ = 0.8f;

    }

    /**
     * Returns false for every bone, so no bone of this model is classed as armor.
     */
    protected boolean isArmorBone(GeoBone bone) {
        return false;
    }

    @Nullable
    @Override
    protected ResourceLocation getTextureForBone(String s, CustomPlayerEntity customPlayer) {
        return null;
    }

    @Nullable
    @Override
    protected ItemStack getHeldItemForBone(String s, CustomPlayerEntity customPlayer) {
        return null;
    }

    /**
     * Returns null instead of a transform type, unlike the example renderer, which falls back to
     * NONE for unknown bones.
     */
    protected ItemTransforms.TransformType getCameraTransformForItemAtBone(ItemStack itemStack, String s) {
        return null;
    }

    @Nullable
    @Override
    protected BlockState getHeldBlockForBone(String s, CustomPlayerEntity customPlayer) {
        return null;
    }

    @Override
    protected void preRenderItem(PoseStack poseStack, ItemStack itemStack, String s, CustomPlayerEntity customPlayer, IBone iBone) {

    }

    @Override
    protected void preRenderBlock(PoseStack poseStack, BlockState blockState, String s, CustomPlayerEntity customPlayer) {

    }

    @Override
    protected void postRenderItem(PoseStack poseStack, ItemStack itemStack, String s, CustomPlayerEntity customPlayer, IBone iBone) {

    }

    @Override
    protected void postRenderBlock(PoseStack poseStack, BlockState blockState, String s, CustomPlayerEntity customPlayer) {

    }

    @Override
    public ResourceLocation getTextureLocation(CustomPlayerEntity instance) {
        // A size of exactly 0 selects customplayer.png, and any other value, negatives included,
        // selects customplayer_alt.png. A new ResourceLocation is built on each call.
        if (instance.getSize() == 0)
            return new ResourceLocation("jallazo", "textures/entity/customplayer.png");
        else
            return new ResourceLocation("jallazo", "textures/entity/customplayer_alt.png");
    }

    /**
     * Builds a fresh ItemRenderer on every call from the client's texture manager, model manager,
     * item colours and block-entity renderer, then draws the stack only when its m_41619_ check is
     * false. The final int argument is the entity's m_19879_ value plus the transform type's
     * ordinal, so a value of 42 with a transform of ordinal 3 passes 45.
     */
    public void renderItem(LivingEntity pLivingEntity, ItemStack pItemStack, ItemTransforms.TransformType pTransformType, boolean pLeftHand, PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight) {
        Minecraft mc = Minecraft.m_91087_();
        TextureManager pTextureManager = mc.m_91097_();
        ModelManager pModelManager = mc.m_91304_();
        ItemColors pItemColors = mc.getItemColors();
        BlockEntityWithoutLevelRenderer blockRenderer = mc.m_91291_().getBlockEntityRenderer();

        ItemRenderer itemRenderer = new ItemRenderer(pTextureManager, pModelManager, pItemColors, blockRenderer);
        if (!pItemStack.m_41619_()) {
            itemRenderer.m_174242_(pLivingEntity, pItemStack, pTransformType, pLeftHand, pPoseStack, pBuffer, pLivingEntity.f_19853_, pCombinedLight, OverlayTexture.f_118083_, pLivingEntity.m_19879_() + pTransformType.ordinal());
        }
    }

    @Override
    public RenderType getRenderType(CustomPlayerEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The m_85841_ call receives unit factors on all three axes. The render type comes from
        // getTextureLocation, not from the textureLocation parameter, so the texture always
        // follows the entity's size.
        stack.m_85841_(1.0f, 1.0f, 1.0f);
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

    /**
     * Offsets the stack by pivot plus position on each axis, each divided by 16, with fixed extras
     * of 0.32 on x and -0.4 on y, so px 8 and posx 0 give 0.5 + 0.32 = 0.82. It then rotates about
     * f_122225_ by 270 + headry, applies quaternions built from headrx and then headry with the
     * final argument false, and ends with m_85841_ at 0.6 per axis.
     */
    public static void translateToHead(PoseStack pPoseStack, boolean flag, double px, double py, double pz, double rx, double ry, double rz, double posx, double posy, double posz, double headrx, double headry, double headrz) {
        pPoseStack.m_85837_(px / 16.0 + posx / 16.0 + 0.32, py / 16.0 + posy / 16.0 - 0.4, pz / 16.0 + posz / 16.0);
        pPoseStack.m_85845_(Vector3f.f_122225_.m_122240_((float) (270.0 + headry)));
        pPoseStack.m_85845_(new Quaternion((float) headrx, 0.0f, 0.0f, false));
        pPoseStack.m_85845_(new Quaternion(0.0f, (float) headry, 0.0f, false));
        pPoseStack.m_85841_(0.6f, 0.6f, 0.6f);
    }

    /**
     * Uses the same pivot-plus-position offset divided by 16, but with only a -0.06 shift on y and
     * no x extra, and ends with m_85841_ at 0.4 per axis.
     */
    public static void translateBlockToHead(PoseStack pPoseStack, boolean flag, double px, double py, double pz, double rx, double ry, double rz, double posx, double posy, double posz, double headrx, double headry, double headrz) {
        pPoseStack.m_85837_(px / 16.0 + posx / 16.0, py / 16.0 + posy / 16.0 - 0.06, pz / 16.0 + posz / 16.0);
        // The bone rotations are radians; m_122240_ takes degrees.
        pPoseStack.m_85845_(Vector3f.f_122225_.m_122240_((float) Math.toDegrees(headry)));
        // Unlike translateToHead, the bone rotations rx and rz are added to the head rotations
        // here, while the f_122225_ step above uses headry alone. The three m_85845_ calls run in
        // a fixed order, and swapping them changes the resulting pose.
        pPoseStack.m_85845_(Vector3f.f_122223_.m_122240_((float) Math.toDegrees(rx + headrx)));
        pPoseStack.m_85845_(Vector3f.f_122227_.m_122240_((float) Math.toDegrees(rz + headrz)));
        pPoseStack.m_85841_(0.4f, 0.4f, 0.4f);
    }

}
