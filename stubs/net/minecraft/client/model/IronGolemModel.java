// Stand-in for Minecraft's IronGolemModel (the game is not available here): the iron golem's model, baked from the layer the renderer names.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemModel<T extends IronGolem> extends EntityModel<T> {
    public IronGolemModel(ModelPart root) {
        super(root);
    }
}
