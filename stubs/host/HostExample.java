/* Stand-in for the Minecraft/Forge host, not the host itself: starts the mod the way Forge and a server would. */
package host;

import com.mojang.brigadier.CommandDispatcher;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does Forge's and a server's part around the mod: finds the @Mod class, creates it, fires the
 * registry events and common and client setup, starts a server in the folder given as the first argument
 * (its "plugins" folder holds plugin zips), loads and ticks the overworld, logs a player in and
 * out, then saves and unloads the world. One line a step says what came of it.
 */
public class HostExample {
    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        File folder = new File(args.length > 0 ? args[0] : "run");

        // Forge finds mods from their metadata and scanned annotations and builds each one itself.
        // Here, findModClass takes the first class file carrying @Mod under the folder the host
        // was loaded from, and that class is created through its no-argument constructor.
        Class<?> modClass = findModClass();
        Object mod = modClass.getDeclaredConstructor().newInstance();
        String modId = modClass.getAnnotation(Mod.class).value();
        ModList.get().add(modId);
        step("created mod " + modId + " (" + mod.getClass().getName() + ")");

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        step("blocks registered: " + count(ForgeRegistries.BLOCKS.getValues(), modId) + " of " + modId);
        modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        step("items registered: " + count(ForgeRegistries.ITEMS.getValues(), modId) + " of " + modId);
        modBus.post(new RegistryEvent.Register(TileEntityType.class, ForgeRegistries.TILE_ENTITIES));
        step("tile entity types registered: " + count(ForgeRegistries.TILE_ENTITIES.getValues(), modId) + " of " + modId);
        modBus.post(new RegistryEvent.Register(ContainerType.class, ForgeRegistries.CONTAINERS));
        step("container types registered: " + count(ForgeRegistries.CONTAINERS.getValues(), modId) + " of " + modId);
        modBus.post(new FMLCommonSetupEvent());
        step("common setup done");
        modBus.post(new FMLClientSetupEvent());
        step("client setup done");

        MinecraftServer server = new MinecraftServer(folder);
        ServerLifecycleHooks.handleServerAboutToStart(server);
        CommandDispatcher<CommandSource> commands = new CommandDispatcher<>();
        // Forge's server-starting event hands out the server's own command dispatcher. Here, a
        // fresh dispatcher is made and passed in, so commands the mod registers are kept only in
        // it.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server, commands));
        File plugins = new File(folder, "plugins");
        String[] zips = plugins.list((dir, name) -> name.endsWith(".zip"));
        step("server started in " + folder + ", with " + (zips == null ? 0 : zips.length) + " plugin zip(s) in " + plugins);

        ServerWorld overworld = new ServerWorld(server, new Dimension(DimensionType.field_223227_a_));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
        step("overworld loaded");
        // A real server ticks its worlds from its own loop, about 20 times a second. Here, the
        // overworld's tick is called 20 times in a row, with no loop or timing.
        for (int i = 0; i < 20; i++) overworld.func_72835_b();
        step("overworld ticked to time " + overworld.func_82737_E() + ", " + overworld.getEntities().size() + " entities");

        int sentBefore = sent();
        ServerPlayerEntity player = new ServerPlayerEntity(overworld, "Player");
        server.getPlayers().add(player);
        overworld.func_217376_c(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        step("player logged in: " + (sent() - sentBefore) + " message(s) sent");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        server.getPlayers().remove(player);
        overworld.removeEntity(player);
        step("player logged out");

        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(overworld));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(overworld));
        step("world saved and unloaded: " + String.join(", ", listSaved(new File(folder, modId))));
        ServerLifecycleHooks.handleServerStopped(server);
    }

    private static void step(String line) { System.out.println("[host] " + line); }

    private static int sent() { return NetworkRegistry.channels.stream().mapToInt(c -> c.sent).sum(); }

    private static long count(java.util.Collection<? extends net.minecraftforge.registries.ForgeRegistryEntry<?>> entries, String namespace) {
        return entries.stream().filter(e -> e.getRegistryName().getNamespace().equals(namespace)).count();
    }

    private static String[] listSaved(File dir) {
        String[] files = dir.list();
        return files == null ? new String[] {"nothing"} : files;
    }

    /** The one class that carries @Mod, found by reading the class folder this host was loaded from. */
    private static Class<?> findModClass() throws Exception {
        Path root = Paths.get(HostExample.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> classes;
        try (Stream<Path> walk = Files.walk(root)) {
            classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            Class<?> type = Class.forName(name, false, HostExample.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class)) return type;
        }
        throw new IllegalStateException("No @Mod class in " + root);
    }
}
