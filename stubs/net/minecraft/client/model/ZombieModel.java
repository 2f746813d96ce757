// Stand-in for Minecraft's ZombieModel (the game is not available here): a humanoid model for zombies,
// baked from the layer the renderer names.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieModel<T extends Zombie> extends HumanoidModel<T> {
    public ZombieModel(ModelPart root) {
        super(root);
    }
}
