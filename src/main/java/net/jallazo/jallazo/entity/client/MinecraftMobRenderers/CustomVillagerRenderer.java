/*
 * Client-only renderer that draws CustomVillager with the vanilla VillagerModel and a jallazo
 * texture, and shrinks each entity before it is drawn. m_7546_ picks a scale and a shadow size
 * depending on whether the entity is a baby, so the renderer's shared shadow field changes with
 * each villager it scales.
 */
package net.jallazo.jallazo.entity.client.MinecraftMobRenderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomVillager;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomVillagerRenderer extends MobRenderer<CustomVillager, VillagerModel<CustomVillager>> {

   private static final ResourceLocation VILLAGER_BASE_SKIN = new ResourceLocation("textures/entity/villager/villager.png");

   public CustomVillagerRenderer(EntityRendererProvider.Context context) {
      // The model comes from layer f_171210_, and 0.5F is only the starting shadow size, which
      // m_7546_ later overwrites.
      super(context,
              new VillagerModel<>(context.m_174023_(ModelLayers.f_171210_)),
              0.5F);
   }

   /**
    * Returns the location of an entity's texture.
    */
   public ResourceLocation m_5478_(CustomVillager entity) {
      // All villagers share this one jallazo texture; a new ResourceLocation is built on each
      // call.
      return new ResourceLocation("jallazo","textures/entity/animation/red_eye_mobs/default_villager.png");
   }
   /**
    * Sets the uniform scale on the pose stack and the shadow size for the given villager.
    */
   @Override
   protected void m_7546_(CustomVillager livingEntity, PoseStack matrixStack, float partialTickTime) {
      // 0.9375 is 15/16, so adults are drawn slightly under the model's full size.
      float f = 0.9375F;
      if (livingEntity.m_6162_()) { //if is baby
         // Babies get half of that: 0.9375 × 0.5 = 0.46875 on each axis.
         f *= 0.5F;
         // The shadow field belongs to the renderer, not the entity, so both branches must set it;
         // otherwise a baby's 0.25 would carry over to the next adult drawn.
         this.f_114477_ = 0.25F;
      } else {
         this.f_114477_ = 0.5F;
      }
      // The same factor on all three axes keeps the proportions; a baby ends up at about 0.47 of
      // the model size.
      matrixStack.m_85841_( f, f, f);
   }

}
