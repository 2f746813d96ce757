package net.jallazo.jallazo.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class EntityTypesTest {
    @Test
    void everyEntityTypeHasItsAttributesAndLivesThroughTicks() {
        Launcher.World world = TestHost.world();
        assertEquals(47, ForgeRegistries.ENTITY_TYPES.getValues().size());
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            Entity entity = TestHost.spawn(world, type);
            LivingEntity living = (LivingEntity) entity;
            assertEquals(living.m_21133_(Attributes.f_22276_), living.m_21223_(), type.toString());
        }
        TestHost.tick(world.level(), 200);
        assertTrue(world.level().getEntities().size() > 47);
    }
}
