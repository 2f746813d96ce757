// Stand-in for Minecraft's SpriteSet (the game is not available here): the sprites of one particle type.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

public interface SpriteSet {
    /** A sprite of the particle texture atlas. */
    record Sprite(ResourceLocation name) {
    }

    Sprite pick();
}
