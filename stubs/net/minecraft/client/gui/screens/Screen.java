// Stand-in for Minecraft's Screen (the game is not available here): the keyboard's shift state.
package net.minecraft.client.gui.screens;

public class Screen {
    /** The host's keyboard: whether a shift key is held. */
    public static boolean shiftDown;

    /** hasShiftDown */
    public static boolean m_96638_() {
        return shiftDown;
    }
}
