// Stand-in for the host's part (the game and Forge are not available here): it loads the mod as Forge does,
// opens a level with the player, spawns one of each of the mod's entity types beside the player, ticks the
// level and prints what happened.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    private static Launcher loaded;

    public final String modId;
    public final Object mod;
    public final IEventBus modEventBus;
    /** What the mod's client registration handlers gave, as the game keeps it. */
    public final RegisterCapabilitiesEvent capabilities = new RegisterCapabilitiesEvent();
    public final RegisterKeyMappingsEvent keyMappings = new RegisterKeyMappingsEvent();
    public final RegisterGuiOverlaysEvent guiOverlays;
    public final ParticleEngine particleEngine = new ParticleEngine();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();

    private Launcher(String modId, Object mod, IEventBus modEventBus) {
        this.modId = modId;
        this.mod = mod;
        this.modEventBus = modEventBus;
        this.guiOverlays = new RegisterGuiOverlaysEvent(modId);
    }

    /** Loads the mod once per process, as the game does at start: later calls return the same load. */
    public static synchronized Launcher load() {
        if (loaded == null) {
            loaded = start();
        }
        return loaded;
    }

    private static Launcher start() {
        try {
            URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
            if (toml == null) {
                throw new IllegalStateException("META-INF/mods.toml is not on the class path");
            }
            String modId;
            try (InputStream in = toml.openStream()) {
                // Only the first modId in mods.toml is read, with a regex rather than a TOML
                // parser, so just one mod is loaded; Forge reads every mod that a mods.toml
                // declares.
                Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (!m.find()) {
                    throw new IllegalStateException("mods.toml declares no modId");
                }
                modId = m.group(1);
            }
            // The classes are found by walking the folder that holds META-INF, so the mod must be
            // unpacked on the class path; Forge loads mods from their jars.
            List<Class<?>> classes = scan(Path.of(toml.toURI()).getParent().getParent());
            EventBus modBus = new EventBus();
            new FMLJavaModLoadingContext(modBus);
            Class<?> modClass = classes.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
            Launcher launcher = new Launcher(modId, modClass.getConstructor().newInstance(), modBus);
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                // A subscriber is registered only when its modid equals the mod's id, so one that
                // leaves modid empty is skipped; Forge takes an empty modid to mean the mod that
                // owns the class.
                if (sub != null && sub.modid().equals(modId) && Arrays.asList(sub.value()).contains(Dist.CLIENT)) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            launcher.fire();
            return launcher;
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    /** The mod bus events of a start, in the game's order: registries, attributes, setup, the client's parts. */
    private void fire() {
        // Every event is posted once, on this thread, for the single mod; Forge runs the parallel
        // lifecycle events for all mods at once.
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            modEventBus.post(new RegisterEvent(registry));
        }
        modEventBus.post(new EntityAttributeCreationEvent());
        modEventBus.post(capabilities);
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        modEventBus.post(common);
        common.runEnqueuedWork();
        modEventBus.post(keyMappings);
        modEventBus.post(guiOverlays);
        modEventBus.post(new RegisterParticleProvidersEvent(particleEngine));
        modEventBus.post(renderers);
        modEventBus.post(new EntityRenderersEvent.AddLayers());
        modEventBus.post(new FMLClientSetupEvent());
    }

    /** The game's world as this host opens it. */
    public record World(ServerLevel level, ServerPlayer player, Minecraft minecraft) {
    }

    /**
     * Opens a server level with the user's player in it (the server's ServerPlayer), the client's
     * Minecraft instance with its LocalPlayer, and the integrated server.
     */
    public static World openWorld() {
        IntegratedServer server = new IntegratedServer();
        ServerLevel level = server.m_129783_();
        Minecraft minecraft = new Minecraft(new LocalPlayer(level), server);
        ServerPlayer player = new ServerPlayer(level);
        server.players.add(player);
        level.m_7967_(player);
        return new World(level, player, minecraft);
    }

    private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Launcher.class.getClassLoader()));
            }
        }
        return classes;
    }

    /**
     * Loads the mod, opens the world, spawns one of each of its entity types beside the player, then
     * ticks the level and draws each entity after each tick (argument: ticks, 100) and prints what happened.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void main(String[] args) {
        Launcher launcher = load();
        System.out.println("Loaded mod " + launcher.modId + " (" + launcher.mod.getClass().getName() + ")");
        World world = openWorld();
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        int x = 2;
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            Entity entity = type.m_20615_(world.level());
            entity.m_6034_(x, 0, 0);
            world.level().m_7967_(entity);
            x += 2;
        }
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
        for (int i = 0; i < ticks; i++) {
            world.level().tick();
            for (Entity entity : world.level().getEntities()) {
                EntityRenderer renderer = renderers.get(entity.m_6095_());
                if (renderer != null) {
                    // No buffer source is passed, so the renderer draws into null, and the partial
                    // tick is always 0; the game passes the frame's buffers and the real partial
                    // tick.
                    renderer.m_7392_(entity, entity.m_146908_(), 0.0F, new PoseStack(), null, 0xF000F0);
                }
            }
        }
        System.out.println("After " + ticks + " ticks:");
        for (Entity entity : world.level().getEntities()) {
            String health = entity instanceof LivingEntity living ? ", health " + living.m_21223_() : "";
            EntityRenderer<?> renderer = renderers.get(entity.m_6095_());
            String drawn = renderer == null || renderer.lastDrawn == null ? "" : ", drawn with " + renderer.lastDrawn.texture();
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
            System.out.println("  " + (id == null ? entity.m_6095_() : id) + " " + entity.getClass().getName() + health + drawn);
        }
        System.out.println("Commands the local player sent: " + world.minecraft().f_91074_.sentCommands);
    }
}
