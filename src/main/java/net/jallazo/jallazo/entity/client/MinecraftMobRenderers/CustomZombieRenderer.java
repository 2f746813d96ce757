package net.jallazo.jallazo.entity.client.MinecraftMobRenderers;

import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomZombie;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only class; code that also runs on a dedicated server must not reference it.
 */
@OnlyIn(Dist.CLIENT)
public class CustomZombieRenderer extends AbstractZombieRenderer<CustomZombie, ZombieModel<CustomZombie>> {


   public CustomZombieRenderer(EntityRendererProvider.Context p_174509_) {

      // Supplies the default layers; the first feeds the main model, the other two the extra
      // models the superclass takes.
      this(p_174509_, ModelLayers.f_171223_, ModelLayers.f_171226_, ModelLayers.f_171227_);
   }
   public CustomZombieRenderer(EntityRendererProvider.Context p_234517_, ModelLayerLocation p_234518_, ModelLayerLocation p_234519_, ModelLayerLocation p_234520_) {
      // Each layer is baked into its own ZombieModel, passed in the same positional order the
      // superclass expects.
      super(p_234517_, new ZombieModel<>(p_234517_.m_174023_(p_234518_)), new ZombieModel<>(p_234517_.m_174023_(p_234519_)), new ZombieModel<>(p_234517_.m_174023_(p_234520_)));
   }
}
