/*
 * Client-only renderer that draws CustomZombie through AbstractZombieRenderer, using three
 * ZombieModel instances, one per model layer. The one-argument constructor fills in fixed vanilla
 * layers and delegates to the four-argument one, which builds a ZombieModel from each layer
 * through the context.
 */
package net.jallazo.jallazo.entity.client.MinecraftMobRenderers;

import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomZombie;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomZombieRenderer extends AbstractZombieRenderer<CustomZombie, ZombieModel<CustomZombie>> {


   public CustomZombieRenderer(EntityRendererProvider.Context context) {

      // The defaults are f_171223_ for the body and f_171226_ and f_171227_ for the inner and
      // outer armor, in the parameter order of the constructor below.
      this(context, ModelLayers.f_171223_, ModelLayers.f_171226_, ModelLayers.f_171227_);
   }
   public CustomZombieRenderer(EntityRendererProvider.Context context, ModelLayerLocation modelLayer, ModelLayerLocation innerArmorLayer, ModelLayerLocation outerArmorLayer) {
      // Order matters here: the body model goes first, then the inner armor model, then the outer
      // one, and swapping arguments would swap which layer each part is drawn from.
      super(context, new ZombieModel<>(context.m_174023_(modelLayer)), new ZombieModel<>(context.m_174023_(innerArmorLayer)), new ZombieModel<>(context.m_174023_(outerArmorLayer)));
   }
}
