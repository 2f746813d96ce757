// Stand-in for Minecraft's GuiComponent (the game is not available here): each blit is recorded with the
// texture bound at the time, as the screen would show it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent {
    /** A piece of a texture drawn on the screen. */
    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
    }

    /** Everything drawn on the screen, in order. */
    public static final List<Blit> DRAWN = new ArrayList<>();

    /** blit */
    public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        DRAWN.add(new Blit(RenderSystem.getShaderTexture(), x, y, width, height));
    }
}
