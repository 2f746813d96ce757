// Stand-in for Minecraft's PigModel (the game is not available here): the pig's model, baked from the layer the renderer names.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class PigModel<T extends Entity> extends EntityModel<T> {
    public PigModel(ModelPart root) {
        super(root);
    }
}
