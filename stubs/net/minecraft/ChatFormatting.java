// Stand-in for Minecraft's ChatFormatting (the game is not available here): only what this mod uses.
package net.minecraft;

public enum ChatFormatting {
    AQUA,
    YELLOW
}
