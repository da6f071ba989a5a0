// Stand-in for the host server (Minecraft is not rebuilt here): it loads the plug-in named by
// plugin.yml the way a server does and drives its one world from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final World world = new World();
    private final JavaPlugin plugin;

    /** Reads plugin.yml, creates its main class with the data folder plugins/NAME/, registers its commands and enables it. */
    @SuppressWarnings("unchecked")
    public ConsoleServer(final File pluginsFolder) throws IOException, ReflectiveOperationException {
        final Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        final Map<String, Map<String, Object>> described = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        described.forEach((name, command) -> commands.put(name, new PluginCommand((String) command.get("usage"))));
        pluginManager.enablePlugin(plugin);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(final String name) {
        return commands.get(name);
    }

    public World getWorld() {
        return world;
    }

    /** A new creature in the world, announced by a CreatureSpawnEvent. */
    public LivingEntity spawn(final EntityType type, final double x, final double y, final double z) {
        final LivingEntity entity = (LivingEntity) world.spawnEntity(new Location(world, x, y, z), type);
        // The stub World.spawnEntity fires no event, unlike Bukkit, whose spawnEntity fires
        // CreatureSpawnEvent itself for a creature, so the event is called here.
        pluginManager.callEvent(new CreatureSpawnEvent(entity));
        return entity;
    }

    /** Its death is announced, then it leaves the world. */
    public void kill(final LivingEntity entity) {
        pluginManager.callEvent(new EntityDeathEvent(entity));
        entity.remove();
    }

    public void unload(final int x, final int z) {
        pluginManager.callEvent(new ChunkUnloadEvent(world.getChunkAt(x, z)));
    }

    public boolean dispatchCommand(final CommandSender sender, final String line) {
        final String[] words = line.split(" +");
        final PluginCommand command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void disable() {
        pluginManager.disablePlugin(plugin);
    }

    private void run(final String line, final PrintStream out) {
        final String[] words = line.split(" +");
        switch (words[0]) {
            case "" -> { }
            case "spawn" -> out.println(spawn(EntityType.valueOf(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])).getEntityId());
            case "kill" -> kill((LivingEntity) world.getEntities().stream().filter(entity -> entity.getEntityId() == Integer.parseInt(words[1])).findFirst().orElseThrow(() -> new IllegalArgumentException("No entity " + words[1])));
            case "unload" -> unload(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            case "list" -> {
                for (final Entity entity : world.getEntities()) {
                    final Location location = entity.getLocation();
                    out.println(entity.getEntityId() + " " + entity.getType() + " " + location.getX() + " " + location.getY() + " " + location.getZ() + " " + (entity.getCustomName() == null ? "-" : entity.getCustomName()));
                }
            }
            default -> dispatchCommand(out::println, line);
        }
    }

    /** Console lines from standard input until its end, then the plug-in is disabled. */
    public static void main(final String[] args) throws Exception {
        final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        final ConsoleServer server = new ConsoleServer(new File("plugins"));
        out.println("Ready: spawn TYPE X Y Z, kill ID, unload CX CZ, list, or a command");
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.run(line.trim(), out);
            } catch (final RuntimeException ex) {
                out.println("Error: " + ex);
            }
        }
        server.disable();
    }
}
