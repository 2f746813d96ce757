// Stand-in for Minecraft's CowModel (the game is not available here): the cow's model, baked from the layer the renderer names.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class CowModel<T extends Entity> extends EntityModel<T> {
    public CowModel(ModelPart root) {
        super(root);
    }
}
