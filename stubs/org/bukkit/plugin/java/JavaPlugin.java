// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the server that loads the plug-in, before it is enabled. */
    public final void init(final Server server, final File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(final String name) {
        return server.getPluginCommand(name);
    }

    /** config.yml of the data folder, read once; the bundled one while it is absent. */
    public FileConfiguration getConfig() {
        if (config == null) {
            final File file = new File(dataFolder, "config.yml");
            try (InputStream in = file.exists() ? Files.newInputStream(file.toPath()) : getClass().getClassLoader().getResourceAsStream("config.yml")) {
                config = FileConfiguration.load(in);
            } catch (final IOException ex) {
                throw new IllegalStateException("Cannot read " + file, ex);
            }
        }
        return config;
    }

    public void saveDefaultConfig() {
        if (!new File(dataFolder, "config.yml").exists()) {
            saveResource("config.yml", false);
        }
    }

    /** Copies a bundled resource into the data folder; an existing file is kept unless replace is true. */
    public void saveResource(final String resourcePath, final boolean replace) {
        final File out = new File(dataFolder, resourcePath);
        if (out.exists() && !replace) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
            if (in == null) {
                throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
            }
            out.getParentFile().mkdirs();
            Files.copy(in, out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (final IOException ex) {
            throw new IllegalStateException("Could not save " + out, ex);
        }
    }
}
