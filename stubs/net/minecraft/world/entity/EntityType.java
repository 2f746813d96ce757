// Stand-in for Minecraft's EntityType (the game is not available here): only what this mod and the host use.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /** TNT */
    public static final EntityType<PrimedTnt> f_20515_ = Builder.m_20704_(PrimedTnt::new, MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20712_("tnt");
    /** ZOMBIFIED_PIGLIN */
    public static final EntityType<ZombifiedPiglin> f_20531_ = Builder.m_20704_(ZombifiedPiglin::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombified_piglin");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final String name;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, String name) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.name = name;
    }

    /** create: a new entity of this type in the level, not yet added to it */
    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    /** getDimensions */
    public EntityDimensions m_20680_() {
        return dimensions;
    }

    @Override
    public String toString() {
        return name;
    }

    public interface EntityFactory<T extends Entity> {
        /** create */
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20398_(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = EntityDimensions.m_20398_(width, height);
            return this;
        }

        /** build: the key only names the type for the data fixer */
        public EntityType<T> m_20712_(String key) {
            return new EntityType<>(factory, category, dimensions, key);
        }
    }
}
