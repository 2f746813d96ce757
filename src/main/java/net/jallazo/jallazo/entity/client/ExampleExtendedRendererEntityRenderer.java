/*
 * Renders the example ExtendedRendererEntity with held items and armor taken from its equipment.
 * renderEarly runs the base step and then caches all six equipment stacks into fields. The bone
 * hooks read those fields, so they depend on renderEarly having already run for the entity being
 * drawn. Bone names drive every lookup: the two hand bones map to the main or off hand through the
 * entity's m_21526_ flag, "armor" bones map to a stack, slot and HumanoidModel part, and the cape
 * bone gets its own texture.
 */
package net.jallazo.jallazo.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.jallazo.jallazo.entity.EntityResources;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.example.client.model.entity.ExampleExtendedRendererEntityModel;
import software.bernie.example.entity.ExtendedRendererEntity;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.ExtendedGeoEntityRenderer;

public class ExampleExtendedRendererEntityRenderer extends ExtendedGeoEntityRenderer<ExtendedRendererEntity> {
	/**
	 * These six stacks are cached by renderEarly for the entity currently being drawn and stay
	 * null until the first renderEarly call.
	 */
	protected ItemStack mainHandItem;
	protected ItemStack offHandItem;
	protected ItemStack helmetItem;
	protected ItemStack chestplateItem;
	protected ItemStack leggingsItem;
	protected ItemStack bootsItem;

	public ExampleExtendedRendererEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ExampleExtendedRendererEntityModel(EntityResources.EXTENDED_MODEL, EntityResources.EXTENDED_TEXTURE, "testentity"));

	}

	@Override
	public void renderEarly(ExtendedRendererEntity animatable, PoseStack poseStack, float partialTick, MultiBufferSource bufferSource, VertexConsumer buffer,
			int packedLight, int packedOverlay, float red, float green, float blue, float partialTicks) {
		super.renderEarly(animatable, poseStack, partialTick, bufferSource, buffer, packedLight, packedOverlay, red, green, blue, partialTicks);
		mainHandItem = animatable.m_6844_(EquipmentSlot.MAINHAND);
		offHandItem = animatable.m_6844_(EquipmentSlot.OFFHAND);
		helmetItem = animatable.m_6844_(EquipmentSlot.HEAD);
		chestplateItem = animatable.m_6844_(EquipmentSlot.CHEST);
		leggingsItem = animatable.m_6844_(EquipmentSlot.LEGS);
		bootsItem = animatable.m_6844_(EquipmentSlot.FEET);
	}

	@Override
	protected ItemStack getHeldItemForBone(String boneName, ExtendedRendererEntity currentEntity) {
		// When m_21526_ is true, the left hand bone gets the main-hand stack and the right hand
		// bone the off-hand stack. When it is false the mapping flips, and any other bone name
		// gets null.
		switch (boneName) {
			case "bipedHandLeft":
				return currentEntity.m_21526_() ? mainHandItem : offHandItem;
			case "bipedHandRight":
				return currentEntity.m_21526_() ? offHandItem : mainHandItem;
			default:
				return null;
		}
	}

	/**
	 * Both hand bones use THIRD_PERSON_RIGHT_HAND regardless of side or of m_21526_; every other
	 * bone gets NONE.
	 */
	protected ItemTransforms.TransformType getCameraTransformForItemAtBone(ItemStack boneItem, String boneName) {
		switch (boneName) {
			case "bipedHandLeft":
			case "bipedHandRight":
				return ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND;
			default:
				return ItemTransforms.TransformType.NONE;
		}
	}

	@Override
	protected void preRenderItem(PoseStack stack, ItemStack item, String boneName, ExtendedRendererEntity currentEntity, IBone bone) {
		// Matches stacks by identity (==) against the cached fields, so a branch runs only for the
		// exact object renderEarly stored. Both hands get a -90 degree rotation about f_122223_.
		// Shields then get m_85837_ with (0, 0.125, -0.25) in the main hand or (0, 0.125, 0.25) in
		// the off hand, and the off-hand shield also turns 180 degrees about f_122225_.
		if (item == mainHandItem) {
			stack.m_85845_(Vector3f.f_122223_.m_122240_(-90f));
			if (item.m_41720_() instanceof ShieldItem) {
				stack.m_85837_(0, 0.125, -0.25);
			}
		} else if (item == offHandItem) {
			stack.m_85845_(Vector3f.f_122223_.m_122240_(-90f));
			if (item.m_41720_() instanceof ShieldItem) {
				stack.m_85837_(0, 0.125, 0.25);
				stack.m_85845_(Vector3f.f_122225_.m_122240_(180f));
			}
		}
	}

	@Override
	protected void postRenderItem(PoseStack matrixStack, ItemStack item, String boneName, ExtendedRendererEntity currentEntity, IBone bone) {

	}

	@Override
	protected ItemStack getArmorForBone(String boneName, ExtendedRendererEntity currentEntity) {
		// Each "2" variant of a foot or leg bone shares its stack with the base name, the body and
		// both arm bones all take the chestplate, and unknown names return null.
		return switch (boneName) {
			case "armorBipedLeftFoot", "armorBipedRightFoot", "armorBipedLeftFoot2", "armorBipedRightFoot2" -> this.bootsItem;
			case "armorBipedLeftLeg", "armorBipedRightLeg", "armorBipedLeftLeg2", "armorBipedRightLeg2" -> this.leggingsItem;
			case "armorBipedBody", "armorBipedRightArm", "armorBipedLeftArm" -> this.chestplateItem;
			case "armorBipedHead" -> this.helmetItem;
			default -> null;
		};
	}

	@Override
	protected EquipmentSlot getEquipmentSlotForArmorBone(String boneName, ExtendedRendererEntity currentEntity) {
		// Arm bones report a hand slot rather than CHEST: the right arm gives MAINHAND when
		// m_21526_ is false and OFFHAND when it is true, and the left arm does the reverse.
		return switch (boneName) {
			case "armorBipedLeftFoot", "armorBipedRightFoot", "armorBipedLeftFoot2", "armorBipedRightFoot2" -> EquipmentSlot.FEET;
			case "armorBipedLeftLeg", "armorBipedRightLeg", "armorBipedLeftLeg2", "armorBipedRightLeg2" -> EquipmentSlot.LEGS;
			case "armorBipedRightArm" -> (!currentEntity.m_21526_() ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
			case "armorBipedLeftArm" -> (currentEntity.m_21526_() ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
			case "armorBipedBody" -> EquipmentSlot.CHEST;
			case "armorBipedHead" -> EquipmentSlot.HEAD;
			default -> null;
		};
	}

	/**
	 * Left foot and leg bones, "2" variants included, share one part of the armor model, and the
	 * right-side ones share another; unlisted names return null.
	 */
	protected ModelPart getArmorPartForBone(String name, HumanoidModel<?> armorModel) {
		return switch (name) {
			case "armorBipedLeftFoot", "armorBipedLeftLeg", "armorBipedLeftFoot2", "armorBipedLeftLeg2" -> armorModel.f_102814_;
			case "armorBipedRightFoot", "armorBipedRightLeg", "armorBipedRightFoot2", "armorBipedRightLeg2" -> armorModel.f_102813_;
			case "armorBipedRightArm" -> armorModel.f_102811_;
			case "armorBipedLeftArm" -> armorModel.f_102812_;
			case "armorBipedBody" -> armorModel.f_102810_;
			case "armorBipedHead" -> armorModel.f_102808_;
			default -> null;
		};
	}

	@Override
	protected BlockState getHeldBlockForBone(String boneName, ExtendedRendererEntity currentEntity) {
		return null;
	}

	@Override
	protected void preRenderBlock(PoseStack stack, BlockState block, String boneName, ExtendedRendererEntity currentEntity) {
	
	}

	@Override
	protected void postRenderBlock(PoseStack stack, BlockState block, String boneName, ExtendedRendererEntity currentEntity) {
	
	}

	@Override
	protected ResourceLocation getTextureForBone(String boneName, ExtendedRendererEntity animatable) {
		// Only bipedCape gets a texture override. The literal comes first, so a null boneName
		// yields null instead of throwing.
		if ("bipedCape".equals(boneName)) {
			return EntityResources.EXTENDED_CAPE_TEXTURE;
		}
		return null;
	}

	protected boolean isArmorBone(GeoBone bone) {
		// Every bone whose name starts with "armor" qualifies, including names the switches above
		// do not list, and those get null from them.
		return bone.getName().startsWith("armor");
	}
}
