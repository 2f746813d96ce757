/*
 * Draws the Charmander entity with GeckoLib and, while choosing its render type, also draws
 * whatever non-helmet item it wears in the HEAD equipment slot. getRenderType reads the head
 * stack, moves the pose stack with translateToHead or translateBlockToHead, and then hands it to
 * renderItem. renderItem builds an ItemRenderer from the Minecraft instance's managers and draws
 * the stack. The head item is thus drawn as a side effect every time getRenderType is called,
 * before the entity's own render type is returned.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.jallazo.jallazo.entity.custom.CharmanderEntity;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CharmanderRenderer extends GeoEntityRenderer<CharmanderEntity> {
    public CharmanderRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CharmanderModel());
        // Stores 0 in the inherited f_114477_ field, unlike the other GeckoLib renderers here.
        this.f_114477_ = 0f;
    }

    @Override
    public ResourceLocation getTextureLocation(CharmanderEntity instance) {
        return new ResourceLocation("jallazo", "textures/entity/charmander.png");
    }

    public void renderItem(LivingEntity livingEntity, ItemStack itemStack, ItemTransforms.TransformType transformType, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int combinedLight) {
        Minecraft mc = Minecraft.m_91087_();
        TextureManager textureManager = mc.m_91097_();
        ModelManager modelManager = mc.m_91304_();
        ItemColors itemColors = mc.getItemColors();
        BlockEntityWithoutLevelRenderer blockEntityRenderer = mc.m_91291_().getBlockEntityRenderer();
        // A fresh ItemRenderer is built on every call from the texture manager, model manager,
        // item colours and block-entity renderer of the running Minecraft instance.
        ItemRenderer itemRenderer = new ItemRenderer(textureManager, modelManager, itemColors, blockEntityRenderer);
        if (!itemStack.m_41619_()) {
            // The last argument is m_19879_() plus the ordinal of transformType, so one entity
            // gets a different value for each transform type.
            itemRenderer.m_174242_(livingEntity, itemStack, transformType, leftHand, poseStack, buffer, livingEntity.f_19853_, combinedLight, OverlayTexture.f_118083_, livingEntity.m_19879_() + transformType.ordinal());
        }
    }
    @Override
    public RenderType getRenderType(CharmanderEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1, 1, 1);
        // draws a non-helmet item worn in the head slot
        ItemStack itemstack = animatable.m_6844_(EquipmentSlot.HEAD);
        if (!itemstack.m_41619_() ) {
            Item item = itemstack.m_41720_();
            // Opened here and closed by m_85849_ after the branch, for helmets and other items
            // alike, so each non-empty head stack gets exactly one matched pair.
            stack.m_85836_();
            // flag is never changed, so the shifted offset in translateBlockToHead is never
            // applied from this method.
            boolean flag = false;
            // Armour whose slot is HEAD takes the empty branch and is not drawn by this renderer.
            if (item instanceof ArmorItem && ((ArmorItem)item).m_40402_() == EquipmentSlot.HEAD) {
            } else {
                // Items.f_41912_ gets the block placement from translateBlockToHead, and every
                // other item uses translateToHead.
                if (item == Items.f_41912_) {
                    translateBlockToHead(stack, flag);
                } else {
                    translateToHead(stack, flag);
                }

                this.renderItem(animatable, itemstack, ItemTransforms.TransformType.HEAD, false, stack, renderTypeBuffer, packedLightIn);
            }
            stack.m_85849_();
        }
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    public static void translateToHead(PoseStack poseStack, boolean shifted) {
        // shifted is not read here; the same three calls run whichever value is passed.
        poseStack.m_85837_(0.0, 0.2, 0.0);
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(45.0F));
        poseStack.m_85841_(0.4F, 0.4F, 0.4F);
    }
    public static void translateBlockToHead(PoseStack poseStack, boolean shifted) {
        poseStack.m_85837_(-0.35, 1.55, -0.1);
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(45.0F));
        poseStack.m_85841_(0.12F, 0.12F, 0.12F);
        // The extra 0.1875 call runs only when shifted is true, and it comes after the 0.12 call.
        if (shifted) {
            poseStack.m_85837_(0.0F, 0.1875F, 0.0F);
        }

    }

}
