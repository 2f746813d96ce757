// Stand-in for GeckoLib's GeoItemRenderer (GeckoLib is not available here): draws an animated item.
package software.bernie.geckolib3.renderers.geo;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoItemRenderer<T extends Item & IAnimatable> extends BlockEntityWithoutLevelRenderer implements IGeoRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    /** What the last frame drew. */
    public Frame lastFrame;

    public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    /**
     * Nothing is drawn here, unlike GeckoLib, which renders the item's model into the buffer. The
     * animations run with partial tick 0, and the files and render type go to lastFrame.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void m_108829_(ItemStack stack, ItemTransforms.TransformType transformType, PoseStack poseStack,
                          MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        T animatable = (T) stack.m_41720_();
        lastFrame = drawFrame(animatable, System.identityHashCode(stack),
                new AnimationEvent<>(animatable, 0, 0, 0, false, List.of(stack)), 0, poseStack, bufferSource, packedLight);
    }

    @Override
    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }
}
