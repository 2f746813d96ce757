// Stand-in for Minecraft's EntityModel (the game is not available here): a model of an entity, made of the
// parts baked from a layer. Nothing is posed or drawn.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    /** The baked root part the renderer gave. */
    protected final ModelPart root;

    protected EntityModel(ModelPart root) {
        this.root = root;
    }
}
