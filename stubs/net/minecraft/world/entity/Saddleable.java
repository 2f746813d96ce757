// Stand-in for Minecraft's Saddleable (the game is not available here).
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundSource;

public interface Saddleable {
    /** isSaddleable */
    boolean m_6741_();

    /** equipSaddle */
    void m_5853_(SoundSource source);

    /** isSaddled */
    boolean m_6254_();
}
