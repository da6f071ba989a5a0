/*
 * Maps entity types to display text read from the config list custom.types, each entry being a
 * type constant, a colon-space separator and the text; replace returns that text or the type's
 * plain name.
 */
package telvemex.customname.entitytype;

import java.util.HashMap;
import java.util.List;

import telvemex.interfaces.CustomName;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class TypesCustom implements CustomName {

    private final HashMap<EntityType, String> customTypes;

    public TypesCustom(FileConfiguration config) {
        List<String> types = config.getStringList("custom.types");
        customTypes = new HashMap<>(types.size());
        String[] splited;
        EntityType entityType;
        for (String type : types) {
            // An entry like ZOMBIE: &cUndead splits into the constant name and its display text.
            splited = type.split(": ");
            try {
                // valueOf needs the exact constant name, so any other spelling or case is logged
                // and skipped.
                entityType = EntityType.valueOf(splited[0]);
            } catch (IllegalArgumentException e) {
                entityType = null;
            }
            if (entityType == null) {
                Bukkit.getLogger().warning("The customType " + splited[0] + " don't exist!. Check config.yml");
                continue;
            }

            // An entry with no text is skipped, so the type keeps its plain name.
            if (splited.length > 1) {
                // Colour codes written with & become §; a repeated type keeps its last entry.
                customTypes.put(entityType, splited[1].replace('&', '§'));
            }
        }
    }

    @Override
    public String replace(Entity entity) {
        EntityType type = entity.getType();
        String customType = customTypes.get(type);

        if (customType != null) return customType;

        return type.getName();
    }
}
