// Stand-in for Minecraft's ClientLevel (the game is not available here): the client's copy of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }

    /** putNonPlayerEntity: an entity the server sent joins the client's level */
    public void m_104627_(int id, Entity entity) {
        addEntity(entity);
    }
}
