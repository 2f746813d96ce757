package net.jallazo.jallazo.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * Draws ten thirst drops above the hotbar: all ten empty, then one filled drop for each point of
 * the thirst in ClientThirstData.
 */
public class ThirstHudOverlay {
    private static final ResourceLocation FILLED_THIRST = new ResourceLocation("jallazo",
            "textures/thirst/filled_thirst.png");
    private static final ResourceLocation EMPTY_THIRST = new ResourceLocation("jallazo",
            "textures/thirst/empty_thirst.png");

    public static final IGuiOverlay HUD_THIRST = ((gui, poseStack, partialTick, width, height) -> {
        // x is the horizontal centre of the screen and y its bottom edge. Icon i is drawn at x -
        // 94 + 9i, y - 54, so on a screen 400 wide the icons run from x=106 to x=187.
        int x = width / 2;
        int y = height;

        RenderSystem.m_157456_(0, EMPTY_THIRST);
        for (int i = 0; i < 10; i++) {
            GuiComponent.m_93133_(poseStack, x - 94 + (i * 9), y - 54, 0, 0, 12, 12, 12, 12);
        }

        // The empty row is drawn in full first, so the filled icons drawn next cover the empty
        // ones in the same positions.
        RenderSystem.m_157456_(0, FILLED_THIRST);
        for (int i = 0; i < 10; i++) {
            // The loop stops at the first i that is not below the thirst value, so thirst 3 fills
            // icons 0 to 2. A value above 10 still fills only ten icons, and zero or less fills
            // none.
            if (ClientThirstData.getPlayerThirst() > i) {
                GuiComponent.m_93133_(poseStack, x - 94 + (i * 9), y - 54, 0, 0, 12, 12, 12, 12);
            } else {
                break;
            }
        }
    });
}
