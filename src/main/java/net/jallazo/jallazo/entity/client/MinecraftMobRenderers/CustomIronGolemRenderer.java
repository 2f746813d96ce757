package net.jallazo.jallazo.entity.client.MinecraftMobRenderers;

import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomIronGolem;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only class; code that also runs on a dedicated server must not reference it.
 */
@OnlyIn(Dist.CLIENT)
public class CustomIronGolemRenderer extends MobRenderer<CustomIronGolem, IronGolemModel<CustomIronGolem>> {
   /**
    * No namespace is given, so this resolves in the minecraft namespace to the vanilla iron golem
    * texture.
    */
   private static final ResourceLocation GOLEM_LOCATION = new ResourceLocation("textures/entity/iron_golem/iron_golem.png");

   public CustomIronGolemRenderer(EntityRendererProvider.Context context) {
      // The 0.7F is the shadow radius MobRenderer takes as its third argument.
      super(context, new IronGolemModel<>(context.m_174023_(ModelLayers.f_171192_)), 0.7F);
   }

   /**
    * Returns the location of an entity's texture.
    */
   @Override
   public ResourceLocation m_5478_(CustomIronGolem entity) {
      return GOLEM_LOCATION;
   }
}
