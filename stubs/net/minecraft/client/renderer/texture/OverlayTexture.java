// Stand-in for Minecraft's OverlayTexture (the game is not available here): only what this mod uses.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** NO_OVERLAY: the packed overlay coordinates (u 0, v 10) that draw no hurt or white flash */
    public static final int f_118083_ = 10 << 16;
}
