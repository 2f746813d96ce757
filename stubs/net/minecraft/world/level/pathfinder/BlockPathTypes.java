// Stand-in for Minecraft's BlockPathTypes (the game is not available here): only what this mod uses.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    DANGER_FIRE(8.0F),
    DAMAGE_FIRE(16.0F);

    private final float malus;

    BlockPathTypes(float malus) {
        this.malus = malus;
    }

    /** getMalus */
    public float m_77124_() {
        return malus;
    }
}
