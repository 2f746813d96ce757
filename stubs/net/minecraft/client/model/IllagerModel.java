// Stand-in for Minecraft's IllagerModel (the game is not available here): an illager's model, with arms
// that hold items, baked from the layer the renderer names. (The game bounds T by AbstractIllager; the
// mod's only illager is a Pillager, which the entity stand-in makes a plain Monster, so any mob here.)
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;

public class IllagerModel<T extends Mob> extends EntityModel<T> implements ArmedModel {
    public IllagerModel(ModelPart root) {
        super(root);
    }
}
