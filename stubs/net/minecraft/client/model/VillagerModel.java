// Stand-in for Minecraft's VillagerModel (the game is not available here): the villager's model, baked from the layer the renderer names.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class VillagerModel<T extends Entity> extends EntityModel<T> {
    public VillagerModel(ModelPart root) {
        super(root);
    }
}
