// Stand-in for Minecraft's SoundSource (the game is not available here).
package net.minecraft.sounds;

public enum SoundSource {
    MASTER,
    HOSTILE,
    NEUTRAL,
    PLAYERS
}
