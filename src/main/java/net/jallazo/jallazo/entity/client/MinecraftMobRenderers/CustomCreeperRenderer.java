/*
 * Client-only renderer that draws CustomCreeper with the vanilla CreeperModel and the vanilla
 * creeper texture, and gives it a 0.5 shadow.
 */
package net.jallazo.jallazo.entity.client.MinecraftMobRenderers;

import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomCreeper;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomCreeperRenderer extends MobRenderer<CustomCreeper, CreeperModel<CustomCreeper>> {
   /**
    * No namespace is given, so this resolves to the minecraft namespace and reuses the game's own
    * creeper skin rather than a jallazo asset.
    */
   private static final ResourceLocation CREEPER_LOCATION = new ResourceLocation("textures/entity/creeper/creeper.png");


   public CustomCreeperRenderer(EntityRendererProvider.Context context) {
      // The model is built from the ModelLayers.f_171285_ layer through the context, and 0.5F is
      // passed on as the shadow size that MobRenderer keeps.
      super(context, new CreeperModel<>(context.m_174023_(ModelLayers.f_171285_)), 0.5F);
   }

   /**
    * Returns the location of an entity's texture.
    */
   @Override
   public ResourceLocation m_5478_(CustomCreeper entity) {
      // Every creeper gets the same shared instance, so no location is allocated per frame.
      return CREEPER_LOCATION;
   }
}
