/*
 * Builds a lookup from entity type to the display text read from the language file named by
 * customname.language. Each line has the form "TYPE: text", and & colour codes in the text are
 * translated. Unknown type names are logged and ignored. replace falls back to the type's own name
 * when no text was given.
 */
package telvemex.customname.entitytypes;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import telvemex.TelveMex;
import telvemex.customname.language.GetLanguage;
import telvemex.interfaces.CustomEntityType;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;

public class TypesCustom implements CustomEntityType {
    private final EnumMap<EntityType, String> customTypes;

    public TypesCustom(final FileConfiguration data, final TelveMex plugin, final GetLanguage getLanguage) {
        final String lang = data.getString("customname.language");
        final List<String> languages = getLanguage.getEntityTypes(lang);
        final Map<EntityType, String> mapTypes = new HashMap<>(languages.size());
        for (final String value : languages) {
            // Each line is split on ": "; a line with no text is skipped and keeps the type name.
            final String[] split = value.split(": ");
            EntityType type;
            try {
                // The part before the separator must match an enum constant exactly: "ZOMBIE"
                // works, while "zombie" or " ZOMBIE" hits the catch below.
                type = EntityType.valueOf(split[0]);
            }
            catch (final IllegalArgumentException ex) {
                type = null;
            }
            if (type == null) {
                Bukkit.getLogger().warning("The EntityType " + split[0] + " don't exist.");
            }
            else if (split.length > 1) {
                // If a type appears on two lines, the later line overwrites the earlier one.
                mapTypes.put(type, ChatColor.translateAlternateColorCodes('&', split[1]));
            }
        }
        // Copied into an EnumMap once, after parsing, because EnumMap has no size constructor and
        // is fast to look up by enum key.
        this.customTypes = new EnumMap<>(mapTypes);
    }

    @Override
    public String replace(final EntityType type) {
        final String replaceName = this.customTypes.get(type);
        return (replaceName != null) ? replaceName : type.getName();
    }
}
