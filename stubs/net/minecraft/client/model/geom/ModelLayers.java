// Stand-in for Minecraft's ModelLayers (the game is not available here): the layers this mod's renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    /** COW */
    public static final ModelLayerLocation f_171284_ = layer("cow", "main");
    /** CREEPER */
    public static final ModelLayerLocation f_171285_ = layer("creeper", "main");
    /** IRON_GOLEM */
    public static final ModelLayerLocation f_171192_ = layer("iron_golem", "main");
    /** PIG */
    public static final ModelLayerLocation f_171205_ = layer("pig", "main");
    /** PILLAGER */
    public static final ModelLayerLocation f_171161_ = layer("pillager", "main");
    /** VILLAGER */
    public static final ModelLayerLocation f_171210_ = layer("villager", "main");
    /** ZOMBIE */
    public static final ModelLayerLocation f_171223_ = layer("zombie", "main");
    /** ZOMBIE_INNER_ARMOR */
    public static final ModelLayerLocation f_171226_ = layer("zombie", "inner_armor");
    /** ZOMBIE_OUTER_ARMOR */
    public static final ModelLayerLocation f_171227_ = layer("zombie", "outer_armor");

    private static ModelLayerLocation layer(String model, String layer) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
    }
}
