// Stand-in for Minecraft's PoiType (the game is not available here): the type of a register this mod keeps.
package net.minecraft.world.entity.ai.village.poi;

public class PoiType {
}
