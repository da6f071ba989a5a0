/*
 * Manages the per-language text files under the plugin's data folder. The constructor copies the
 * bundled es and other files there if they are absent, so they exist before any read.
 * getEntityTypes then returns the lines of the chosen file, minus comment lines.
 */
package telvemex.customname.language;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import telvemex.TelveMex;

import org.bukkit.Bukkit;

public class GetLanguage {
    private final String folder;

    public GetLanguage(final TelveMex plugin) {
        // The folder path ends with a slash so that file names can simply be appended.
        this.folder = plugin.getDataFolder() + "/languages/";
        this.createLanguages(plugin);
    }

    private void createLanguages(final TelveMex plugin) {
        final String[] files = { "es", "other" };
        for (final String name : files) {
            final File file = new File(this.folder + name + ".txt");
            if (!file.exists()) {
                // With replace set to false, a file the user has edited is never overwritten.
                plugin.saveResource("languages/" + name + ".txt", false);
            }
        }
    }

    /**
     * Returns an empty list, after logging a warning, when the file does not exist or cannot be
     * read; TypesCustom then maps nothing, and every type keeps its default name.
     */
    public List<String> getEntityTypes(final String name) {
        final File file = new File(this.folder + name + ".txt");
        if (file.exists()) {
            try (final BufferedReader br = new BufferedReader(new FileReader(file))) {
                final List<String> lines = new ArrayList<>();
                // Lines containing '#' are treated as comments
                br.lines().forEach(line -> {
                    // The whole line is dropped even when '#' appears mid-line, for example inside
                    // display text.
                    if (!line.contains("#")) {
                        lines.add(line);
                    }
                });
                return lines;
            }
            catch (final IOException ex) {
                Bukkit.getLogger().warning("Error on read the lines of the file: " + name + ".yml");
                return new ArrayList<>(0);
            }
        }
        Bukkit.getLogger().warning("The language: " + name + " don't exist");
        return new ArrayList<>(0);
    }
}
