// Stand-in for Minecraft's chat Component (the game is not available here): only what this mod uses.
package net.minecraft.network.chat;

public interface Component {
    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    String getString();
}
