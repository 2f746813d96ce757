/*
 * Checks that loading through the host Launcher creates the mod, starts GeckoLib and fills the
 * registers. It then checks that client setup gives every entity type and two block entity types a
 * renderer, maps the five armor items to GeckoLib renderers, and registers the drink key, the
 * thirst overlay and the particle providers. Each test instance loads through TestHost.load in its
 * field initialiser, and ours counts a registry's entries in the jallazo namespace.
 */
package net.jallazo.jallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import host.Launcher;
import net.jallazo.jallazo.block.entity.ModBlockEntities;
import net.jallazo.jallazo.block.entity.client.AnimatedBlockRenderer;
import net.jallazo.jallazo.block.entity.client.DirtyQuartzBlockRenderer;
import net.jallazo.jallazo.client.ThirstHudOverlay;
import net.jallazo.jallazo.entity.client.armor.ChickenArmorRenderer;
import net.jallazo.jallazo.entity.client.armor.CitrineArmorRenderer;
import net.jallazo.jallazo.entity.client.armor.CreeperArmorRenderer;
import net.jallazo.jallazo.entity.client.armor.PigArmorRenderer;
import net.jallazo.jallazo.entity.client.armor.ZitrineArmorRenderer;
import net.jallazo.jallazo.item.custom.ChickenArmorItem;
import net.jallazo.jallazo.item.custom.CitrineArmorItem;
import net.jallazo.jallazo.item.custom.CreeperArmorItem;
import net.jallazo.jallazo.item.custom.PigArmorItem;
import net.jallazo.jallazo.item.custom.ZitrineArmorItem;
import net.jallazo.jallazo.util.KeyBinding;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

class LoadingTest {
    private final Launcher launcher = TestHost.load();

    /**
     * Keeps only values whose key's m_135827_ equals jallazo, so entries from the game or other
     * mods do not change the count.
     */
    private static <V> long ours(IForgeRegistry<V> registry) {
        return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals("jallazo")).count();
    }

    @Test
    void theHostLoadsTheModAndFillsEveryRegister() {
        assertInstanceOf(TutorialMod.class, launcher.mod);
        assertTrue(GeckoLib.hasInitialized);
        // The counts are compared as one list in the order items, blocks, block entity types,
        // entity types, particle types, that is 21, 7, 2, 47 and 2. The 2 particle types are as
        // many as ModParticles declares.
        assertEquals(List.of(21L, 7L, 2L, 47L, 2L), List.of(ours(ForgeRegistries.ITEMS), ours(ForgeRegistries.BLOCKS),
                ours(ForgeRegistries.BLOCK_ENTITY_TYPES), ours(ForgeRegistries.ENTITY_TYPES), ours(ForgeRegistries.PARTICLE_TYPES)));
    }

    @Test
    void clientSetupGivesEveryTypeItsRendererAndRegistersTheClientParts() {
        Launcher.openWorld();
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        // Every entity type in the whole registry, not only jallazo's, must map to a renderer, and
        // the type's name serves as the failure message.
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            assertNotNull(renderers.get(type), type.toString());
        }
        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context();
        // Each block entity renderer provider is called with a fresh context, and the object it
        // builds must be of the expected renderer class.
        assertInstanceOf(AnimatedBlockRenderer.class, launcher.renderers.blockEntityRenderers
                .get(ModBlockEntities.LEGO_ZOMBIE_BODY_BE.get()).m_173570_(context));
        assertInstanceOf(DirtyQuartzBlockRenderer.class, launcher.renderers.blockEntityRenderers
                .get(ModBlockEntities.DIRTY_QUARTZ_BE.get()).m_173570_(context));
        // GeckoLib finds armor renderers by armor item class, so each of the five armor items
        // needs its own entry.
        assertInstanceOf(CitrineArmorRenderer.class, GeoArmorRenderer.getRenderer(CitrineArmorItem.class));
        assertInstanceOf(ZitrineArmorRenderer.class, GeoArmorRenderer.getRenderer(ZitrineArmorItem.class));
        assertInstanceOf(PigArmorRenderer.class, GeoArmorRenderer.getRenderer(PigArmorItem.class));
        assertInstanceOf(ChickenArmorRenderer.class, GeoArmorRenderer.getRenderer(ChickenArmorItem.class));
        assertInstanceOf(CreeperArmorRenderer.class, GeoArmorRenderer.getRenderer(CreeperArmorItem.class));
        // The drinking key must be the only key mapping registered, and the overlay stored under
        // jallazo:thirst must be the very HUD_THIRST object.
        assertEquals(List.of(KeyBinding.DRINKING_KEY), launcher.keyMappings.registered);
        assertSame(ThirstHudOverlay.HUD_THIRST, launcher.guiOverlays.overlays.get(new ResourceLocation("jallazo", "thirst")));
        // Two particle providers are expected, as many as the particle types counted in the first
        // test.
        assertEquals(2, launcher.particleEngine.providers.size());
    }
}
