// Stand-in for Minecraft's IllagerRenderer (the game is not available here): only what this mod uses. (The
// game bounds T by AbstractIllager; the mod's only illager is a Pillager, which the entity stand-in makes a
// plain Monster, so any mob here.)
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.world.entity.Mob;

public abstract class IllagerRenderer<T extends Mob> extends MobRenderer<T, IllagerModel<T>> {
    protected IllagerRenderer(EntityRendererProvider.Context context, IllagerModel<T> model, float shadowRadius) {
        super(context, model, shadowRadius);
    }
}
