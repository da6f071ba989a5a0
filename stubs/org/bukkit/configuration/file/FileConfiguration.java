// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A YAML file read with SnakeYAML; paths are keys joined with dots, e.g. "radius.x". */
public class FileConfiguration {
    private final Map<?, ?> root;

    private FileConfiguration(final Map<?, ?> root) {
        this.root = root == null ? Map.of() : root;
    }

    public static FileConfiguration load(final InputStream in) {
        return new FileConfiguration(new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8)));
    }

    private Object get(final String path) {
        Object value = root;
        for (final String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public String getString(final String path) {
        final Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(final String path) {
        return get(path) instanceof Boolean value && value;
    }

    public double getDouble(final String path) {
        return get(path) instanceof Number value ? value.doubleValue() : 0;
    }

    public List<String> getStringList(final String path) {
        final List<String> list = new ArrayList<>();
        // Every item becomes text here, null and maps included, while Bukkit's getStringList keeps
        // only strings and primitive wrappers.
        if (get(path) instanceof List<?> values) {
            values.forEach(value -> list.add(String.valueOf(value)));
        }
        return list;
    }
}
