// Stand-in for the host's part (the game and Forge are not available here): it loads the mod as Forge does.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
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

    private Launcher(String modId, Object mod, IEventBus modEventBus) {
        this.modId = modId;
        this.mod = mod;
        this.modEventBus = modEventBus;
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
                Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (!m.find()) {
                    throw new IllegalStateException("mods.toml declares no modId");
                }
                modId = m.group(1);
            }
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = scan(root);
            Class<?> modClass = classes.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));

            EventBus modBus = new EventBus();
            new FMLJavaModLoadingContext(modBus);
            Launcher launcher = new Launcher(modId, modClass.getConstructor().newInstance(), modBus);
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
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

    private void fire() {
        IEventBus bus = modEventBus;
        fireRegistryEvents(bus);
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        bus.post(common);
        common.runEnqueuedWork();
    }

    /** Fires the registry event of every registry on the mod bus, as Forge does once at start. */
    public static void fireRegistryEvents(IEventBus bus) {
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            bus.post(new RegisterEvent(registry));
        }
    }

    /** The game's world as this host opens it. */
    public record World(ServerLevel level, ServerPlayer player, Minecraft minecraft) {
    }

    /**
     * Opens a server level with the user's player in it (the server's ServerPlayer), the client's
     * Minecraft instance with its LocalPlayer, and the integrated server.
     */
    public static World openWorld() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        IntegratedServer server = new IntegratedServer(level);
        server.players.add(player);
        Minecraft minecraft = new Minecraft(new LocalPlayer(level), server);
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

    public static void main(String[] args) {
        Launcher launcher = load();
        System.out.println("Loaded mod " + launcher.modId + " (" + launcher.mod.getClass().getName() + ")");
    }
}
