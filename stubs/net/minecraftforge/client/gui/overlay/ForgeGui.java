// Stand-in for Forge's ForgeGui (Forge is not available here): the in-game HUD that draws overlays.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
