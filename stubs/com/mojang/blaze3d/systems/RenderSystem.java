// Stand-in for Mojang's RenderSystem (the game is not available here): the texture bound for drawing.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static ResourceLocation shaderTexture;

    /** setShaderTexture */
    public static void m_157456_(int unit, ResourceLocation texture) {
        shaderTexture = texture;
    }

    public static ResourceLocation getShaderTexture() {
        return shaderTexture;
    }
}
