/*
 * Names stacked entities from the customname.name format, filling %TYPE% with the text from the
 * chosen type mapper and %AMOUNT% with the count. For example, the format "&e%AMOUNT%x %TYPE%" for
 * 3 zombies with no custom text becomes "§e3x " followed by Bukkit's zombie name. The format is
 * prepared once, in the constructor.
 */
package telvemex.customname.setname.types;

import telvemex.TelveMex;
import telvemex.customname.entitytypes.TypesCustom;
import telvemex.customname.entitytypes.TypesNormal;
import telvemex.customname.language.GetLanguage;
import telvemex.customname.setname.EntityCustomName;
import telvemex.interfaces.CustomEntityType;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CustomizableName implements EntityCustomName {
    private final CustomEntityType type;
    private final String format;

    public CustomizableName(final FileConfiguration configuration, final TelveMex plugin, final GetLanguage getLanguage) {
        // Every '&' becomes '§', not just valid colour codes, so a literal ampersand in the format
        // is also converted.
        this.format = configuration.getString("customname.name").replace('&', '§');
        // Custom types read the language file; otherwise the default Bukkit names are used.
        if (configuration.getBoolean("customname.enable-custom-types")) {
            this.type = new TypesCustom(configuration, plugin, getLanguage);
        }
        else {
            this.type = new TypesNormal();
        }
    }

    @Override
    public void setCustomName(final Entity entity, final EntityType type, final int amount) {
        entity.setCustomName(this.format.replace("%TYPE%", this.type.replace(type)).replace("%AMOUNT%", "" + amount));
    }
}
