/*
 * Renders NAThreeEntity through GeckoLib's extended renderer with NAThreeModel, and on some calls
 * also draws its main-hand item at the head. getRenderType counts calls per tick in the entity's
 * size and mining-tick values. On a drawing step it reads the "ghost_item" and "head" bones,
 * places the pose stack with translateToHead or translateBlockToHead, and calls renderItem between
 * m_85836_ and m_85849_. Each per-bone hook returns null or false, or does nothing.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import net.jallazo.jallazo.entity.custom.NAThreeEntity;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.ExtendedGeoEntityRenderer;

public class NAThreeRenderer extends ExtendedGeoEntityRenderer<NAThreeEntity> {

    public NAThreeRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new NAThreeModel());

        this.f_114477_ = 0.5f;


    }

    @Override
    public ResourceLocation getTextureLocation(NAThreeEntity instance) {
        String path_name2 = "textures/entity/nathree_texture.png";
        return new ResourceLocation("jallazo", path_name2);
    }

    protected boolean isArmorBone(GeoBone bone) {
        return false;
    }

    @Override
    @Nullable
    protected ResourceLocation getTextureForBone(String boneName, NAThreeEntity currentEntity) {
        return null;
    }

    @Override
    @Nullable
    protected ItemStack getHeldItemForBone(String boneName, NAThreeEntity currentEntity) {
        return null;
    }

    protected ItemTransforms.TransformType getCameraTransformForItemAtBone(ItemStack boneItem, String boneName) {
        return null;
    }

    @Override
    @Nullable
    protected BlockState getHeldBlockForBone(String boneName, NAThreeEntity currentEntity) {
        return null;
    }

    @Override
    protected void preRenderItem(PoseStack matrixStack, ItemStack item, String boneName, NAThreeEntity currentEntity,
                                 IBone bone) {

    }

    @Override
    protected void preRenderBlock(PoseStack matrixStack, BlockState block, String boneName, NAThreeEntity currentEntity) {

    }

    @Override
    protected void postRenderItem(PoseStack matrixStack, ItemStack item, String boneName, NAThreeEntity currentEntity,
                                  IBone bone) {

    }

    @Override
    protected void postRenderBlock(PoseStack matrixStack, BlockState block, String boneName, NAThreeEntity currentEntity) {

    }

    /**
     * Builds a new ItemRenderer on every call from the client's texture manager, model manager,
     * item colours and m_91291_'s block-entity renderer. It draws only when m_41619_ is false for
     * the stack.
     */
    public void renderItem(LivingEntity pLivingEntity, ItemStack pItemStack, ItemTransforms.TransformType pTransformType, boolean pLeftHand, PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight) {
        Minecraft mc = Minecraft.m_91087_();
        TextureManager pTextureManager = mc.m_91097_();
        ModelManager pModelManager = mc.m_91304_();
        ItemColors pItemColors = mc.getItemColors();
        BlockEntityWithoutLevelRenderer b = mc.m_91291_().getBlockEntityRenderer();
        ItemRenderer itemRenderer = new ItemRenderer(pTextureManager,pModelManager,pItemColors,b);
        if (!pItemStack.m_41619_()) {

            itemRenderer.m_174242_(pLivingEntity, pItemStack, pTransformType, pLeftHand, pPoseStack, pBuffer, pLivingEntity.f_19853_, pCombinedLight, OverlayTexture.f_118083_, pLivingEntity.m_19879_() + pTransformType.ordinal());

        }
    }

    @Override
    public RenderType getRenderType(NAThreeEntity animatable, float partialTicks, PoseStack stack,
                                    @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder,
                                    int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1f, 1f, 1f);
        // The item work below runs only when the main-hand stack passes the !m_41619_ test;
        // otherwise the method just returns the render type.
        ItemStack itemstack = animatable.m_6844_(EquipmentSlot.MAINHAND);

        if (!itemstack.m_41619_()) {

            // Counts render calls within the same tick; the counter restarts on a new tick
            if(animatable.getMiningTick()==animatable.f_19797_){

                animatable.setSize(animatable.getSize()+1);

            }
            else{
                // The first call in a new tick stores f_19797_ as the mining tick and sets size to
                // 0, so the count starts over each tick.
                animatable.setSize(0);
                animatable.setMiningTick(animatable.f_19797_);
            }

            // This is zero only for size 7, 21, 35 and so on. Java's % keeps the sign, so sizes 0
            // to 6 give -7 to -1. The eighth call in a tick is therefore the first to draw, and
            // every fourteenth call draws after that.
            int mining_tick = (animatable.getSize()-(7))%(14);

            if(mining_tick!=0){

                // Non-drawing calls return here, before m_85836_, so the pose-stack changes below
                // only happen on drawing calls.
                return RenderType.m_110473_(getTextureLocation(animatable));
            }

            stack.m_85836_();
            boolean flag = false;


            // Both bones are fetched by the fixed geometry path with .get() and no check, so
            // nathree.geo.json must define "ghost_item" and "head".
            GeoBone test = this.modelProvider.getModel(new ResourceLocation("jallazo", "geo/nathree.geo.json")).getBone("ghost_item").get();

            GeoBone head_bone = this.modelProvider.getModel(new ResourceLocation("jallazo", "geo/nathree.geo.json")).getBone("head").get();

            double px = test.getPivotX();
            double py = test.getPivotY();
            double pz = test.getPivotZ();

            double rx = test.getRotationX();
            double ry = test.getRotationY();
            double rz = test.getRotationZ();

            double posx = test.getPositionX();
            double posy = test.getPositionY();
            double posz = test.getPositionZ();

            double headrx = head_bone.getRotationX();
            double headry = head_bone.getRotationY();
            double headrz = head_bone.getRotationZ();


            // When m_60795_ holds for m_49966_ of the block that m_49814_ gives for the item,
            // translateToHead is used; any other block goes through translateBlockToHead.
            Block temp = Block.m_49814_(itemstack.m_41720_());
            if(temp.m_49966_().m_60795_()){
                translateToHead(stack, flag, px, py, pz,rx,ry,rz,posx,posy,posz,headrx,headry,headrz);
            }
            else{
                translateBlockToHead(stack, flag, px, py, pz,rx,ry,rz,posx,posy,posz,headrx,headry,headrz);

            }


            this.renderItem(animatable,itemstack, ItemTransforms.TransformType.HEAD, false, stack, renderTypeBuffer, packedLightIn);
            stack.m_85849_();

        }

        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * The order is an offset, then three rotations, then a 0.6 factor. Each call builds on the
     * previous one, so reordering them moves the item.
     */
    public static void translateToHead(PoseStack pPoseStack, boolean flag, double px, double py, double pz, double rx, double ry, double rz, double posx, double posy, double posz,
                                       double headrx, double headry, double headrz) {


        double rotZ = 270.0f + headry;


        // Pivot and position are divided by 16 and summed. Pivot (8, 24, 0) with zero position
        // gives x 0.5 + 0.32 = 0.82, y 1.5 - 0.4 = 1.1 and z 0.
        pPoseStack.m_85837_((px / 16.0 + posx / 16.0) + 0.32, (py / 16.0 + posy / 16.0) - 0.4, (pz / 16.0 + posz / 16.0));


        pPoseStack.m_85845_(Vector3f.f_122225_.m_122240_((float) rotZ));
        pPoseStack.m_85845_(new Quaternion((float) headrx, 0, 0, false));
        pPoseStack.m_85845_(new Quaternion(0, (float) headry, 0, false));

        pPoseStack.m_85841_(0.6F, 0.6F, 0.6F);

    }

    /**
     * Follows the same sequence as translateToHead, but with a different offset, rotations
     * converted from radians to degrees that add the ghost_item rotation, and a 0.4 factor.
     */
    public static void translateBlockToHead(PoseStack pPoseStack, boolean flag, double px, double py, double pz, double rx, double ry, double rz, double posx, double posy, double posz,
                                            double headrx, double headry, double headrz) {


        // There is no extra x shift and y moves only 0.2 down: pivot y 24 with position y 2 gives
        // 1.5 + 0.125 - 0.2 = 1.425.
        pPoseStack.m_85837_((px / 16.0 + posx / 16.0), (py / 16.0 + posy / 16.0) - 0.2, (pz / 16.0 + posz / 16.0));


        // The bone rotations are radians; m_122240_ takes degrees.
        pPoseStack.m_85845_(Vector3f.f_122225_.m_122240_((float) Math.toDegrees(headry)));
        // The ghost_item and head X rotations are summed first: 0.3 + 0.2 = 0.5 radians, about
        // 28.6 degrees.
        pPoseStack.m_85845_(Vector3f.f_122223_.m_122240_((float) Math.toDegrees(rx + headrx)));
        pPoseStack.m_85845_(Vector3f.f_122227_.m_122240_((float) Math.toDegrees(rz + headrz)));

        pPoseStack.m_85841_(0.4F, 0.4F, 0.4F);
    }
}
