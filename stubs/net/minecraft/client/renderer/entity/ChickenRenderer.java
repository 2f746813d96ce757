// Stand-in for Minecraft's ChickenRenderer (the game is not available here): the vanilla chicken's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;

public class ChickenRenderer extends MobRenderer<Chicken, EntityModel<Chicken>> {
    private static final ResourceLocation CHICKEN_LOCATION = new ResourceLocation("textures/entity/chicken.png");

    public ChickenRenderer(EntityRendererProvider.Context context) {
        // A bare anonymous model here, unlike the game, whose chicken renderer builds a
        // ChickenModel.
        super(context, new EntityModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation("chicken"), "main"))) {
        }, 0.3F);
    }

    @Override
    public ResourceLocation m_5478_(Chicken entity) {
        return CHICKEN_LOCATION;
    }
}
