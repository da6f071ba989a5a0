/*
 * Maps entity types to display text read from "TYPE: text" lines for the configured language. A
 * line whose type is not an EntityType constant is logged and skipped, and an unmapped type falls
 * back to its own name.
 */
package telvemex.customname.types;

import java.util.HashMap;
import java.util.List;

import telvemex.TelveMex;
import telvemex.customname.language.GetLanguage;
import telvemex.interfaces.CustomName;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class TypesCustom implements CustomName {

    private final HashMap<EntityType, String> customTypes;

    public TypesCustom(final FileConfiguration config, final TelveMex plugin, final GetLanguage getLanguage) {
        String selectLanguage = config.getString("custom.language");
        List<String> types = getLanguage.getEntityTypes(selectLanguage);
        this.customTypes = new HashMap<>(types.size());
        System.out.print(types.size());
	System.out.print(types.size());
        for(String line: types){
            // "ZOMBIE: Walker" splits into ["ZOMBIE", "Walker"], and "ZOMBIE: a: b" keeps only
            // "a". A line without ": " has length 1 and adds nothing.
            String[] split = line.split(": ");
            EntityType type;
            try {
                // valueOf needs the exact constant name, so "zombie" throws and counts as unknown.
                type = EntityType.valueOf(split[0]);
            } catch (IllegalArgumentException e) {
                // unknown entity names are reported and skipped below
                type = null;
            }
            if(type==null){
                Bukkit.getLogger().warning("The customType "+split[0]+" don't exist!. Check config.yml");
                continue;
            }
            // Quotes become spaces, a line with no text is skipped, and a repeated type keeps its last line.
            if(split.length > 1){
                customTypes.put(type,split[1].replace('&','§').replace('"',' '));
            }
        }
    }

    @Override
    public String replace(Entity entity) {
        EntityType type = entity.getType();
        final String customType = this.customTypes.get(type);
        if (customType != null) {
            return customType;
        } else {
            return type.getName();
        }
    }
}
