// Stand-in for GeckoLib's GeoBlockRenderer (GeckoLib is not available here): draws an animated block entity.
package software.bernie.geckolib3.renderers.geo;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoBlockRenderer<T extends BlockEntity & IAnimatable> implements IGeoRenderer<T>, BlockEntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    /** What the last frame drew. */
    public Frame lastFrame;

    public GeoBlockRenderer(BlockEntityRendererProvider.Context rendererProvider, AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    /**
     * Nothing is drawn here, unlike GeckoLib, which renders the model's bones into the buffer.
     * Only the animations run, and the files and render type go to lastFrame.
     */
    @Override
    public void m_6922_(T animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        lastFrame = drawFrame(animatable, animatable.m_58899_().hashCode(),
                new AnimationEvent<>(animatable, 0, 0, partialTick, false, List.of()), partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }
}
