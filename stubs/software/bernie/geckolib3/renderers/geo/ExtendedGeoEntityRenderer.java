// Stand-in for GeckoLib's ExtendedGeoEntityRenderer (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * A geo renderer whose subclasses put items, blocks, armour and textures on bones by name. GeckoLib asks
 * these hooks for each bone of the loaded geo file as it draws the bone; no geo file is loaded here, so
 * there are no bones to ask about and drawing runs as in GeoEntityRenderer.
 */
public abstract class ExtendedGeoEntityRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    protected ExtendedGeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager, modelProvider);
    }

    protected abstract boolean isArmorBone(GeoBone bone);

    protected abstract ResourceLocation getTextureForBone(String boneName, T animatable);

    protected abstract ItemStack getHeldItemForBone(String boneName, T animatable);

    protected abstract ItemTransforms.TransformType getCameraTransformForItemAtBone(ItemStack stack, String boneName);

    protected abstract BlockState getHeldBlockForBone(String boneName, T animatable);

    protected abstract void preRenderItem(PoseStack poseStack, ItemStack stack, String boneName, T animatable, IBone bone);

    protected abstract void preRenderBlock(PoseStack poseStack, BlockState state, String boneName, T animatable);

    protected abstract void postRenderItem(PoseStack poseStack, ItemStack stack, String boneName, T animatable, IBone bone);

    protected abstract void postRenderBlock(PoseStack poseStack, BlockState state, String boneName, T animatable);

    /** The armour drawn on an armour bone; none unless a subclass says. */
    protected ItemStack getArmorForBone(String boneName, T animatable) {
        return null;
    }

    protected EquipmentSlot getEquipmentSlotForArmorBone(String boneName, T animatable) {
        return null;
    }

    /** The part of the armour's model drawn at an armour bone. */
    protected ModelPart getArmorPartForBone(String name, HumanoidModel<?> armorModel) {
        return null;
    }
}
