// Stand-in for Minecraft's VillagerProfession (the game is not available here): the type of a register this mod keeps.
package net.minecraft.world.entity.npc;

public class VillagerProfession {
}
