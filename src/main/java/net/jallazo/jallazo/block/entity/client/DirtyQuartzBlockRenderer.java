/*
 * Draws the dirty quartz block entity through GeckoLib, taking geometry and animation from
 * DirtyQuartzBlockModel but choosing the texture on every call from the block's dirtiness and the
 * entity's variant. getRenderType calls getTextureLocation again, so the texture chosen by
 * dirtiness reaches the render type instead of the model's default texture.
 */
package net.jallazo.jallazo.block.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jallazo.jallazo.block.custom.DirtyQuartzBlock;
import net.jallazo.jallazo.block.entity.DirtyQuartzBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

public class DirtyQuartzBlockRenderer extends GeoBlockRenderer<DirtyQuartzBlockEntity> {
    public DirtyQuartzBlockRenderer(BlockEntityRendererProvider.Context rendererDispatcherIn) {
        super(rendererDispatcherIn, new DirtyQuartzBlockModel());
    }

    @Override
    public ResourceLocation getTextureLocation(DirtyQuartzBlockEntity instance) {
        // Dirtiness values 1 and 2 pick between a base file and an alt file by variant, and any
        // non-zero variant selects the alt file. Other values up to 4 map straight to their
        // number, so 3 gives 3.png. Anything above 4 falls back to 4.png.
        int dirtiness = instance.m_58900_().m_61143_(DirtyQuartzBlock.DIRTINESS);
        if (dirtiness <= 4) {
            if (dirtiness == 1) {
                if (instance.variant == 0) {
                    return new ResourceLocation("jallazo", "textures/block/dirty_quartz_block_textures/1.png");
                } else {
                    return new ResourceLocation("jallazo", "textures/block/dirty_quartz_block_textures/1_alt.png");
                }
            } else if (dirtiness == 2) {
                if (instance.variant == 0) {
                    return new ResourceLocation("jallazo", "textures/block/dirty_quartz_block_textures/2.png");
                } else {
                    return new ResourceLocation("jallazo", "textures/block/dirty_quartz_block_textures/2_alt.png");
                }
            }
            return new ResourceLocation("jallazo", "textures/block/dirty_quartz_block_textures/" + dirtiness + ".png");
        }
        return new ResourceLocation("jallazo", "textures/block/dirty_quartz_block_textures/4.png");
    }

    @Override
    public RenderType getRenderType(DirtyQuartzBlockEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The textureLocation parameter is ignored and the texture is recomputed, so the render
        // type always binds the texture chosen above.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
