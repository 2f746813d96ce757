// Stand-in for Minecraft's PigRenderer (the game is not available here): the mod only names the type (an
// unused map in NAOneRenderer), so nothing of it is here.
package net.minecraft.client.renderer.entity;

public class PigRenderer {
}
