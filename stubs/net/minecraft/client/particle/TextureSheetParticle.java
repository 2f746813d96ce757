// Stand-in for Minecraft's TextureSheetParticle (the game is not available here): a particle with a sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    private SpriteSet.Sprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    /** pickSprite */
    public void m_108335_(SpriteSet sprites) {
        this.sprite = sprites.pick();
    }

    public SpriteSet.Sprite getSprite() {
        return sprite;
    }
}
