/*
 * Builds an entity's custom name from the "custom.name" template, filling %TYPE% from a CustomName
 * strategy and %AMOUNT% from the given count. The constructor picks the strategy once, from the
 * "custom.enable-custom-types" flag.
 */
package telvemex.customname;

import telvemex.TelveMex;
import telvemex.customname.language.GetLanguage;
import telvemex.customname.types.TypesCustom;
import telvemex.customname.types.TypesNormal;
import telvemex.interfaces.CustomName;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;

public class SetCustomName {

    private final CustomName type;
    private final String format;

    public SetCustomName(final FileConfiguration config, final TelveMex plugin, final GetLanguage getLanguage) {
        // Ampersand colour codes become section signs once here, so each later call only
        // substitutes placeholders.
        this.format = config.getString("custom.name").replace('&', '§');
        if (config.getBoolean("custom.enable-custom-types")) {
            this.type = new TypesCustom(config,plugin,getLanguage);
        } else {
            this.type = new TypesNormal();
        }
    }

    public void setCustomName(final Entity entity, final int amount) {
        entity.setCustomName(this.format.replace("%TYPE%", this.type.replace(entity)).replace("%AMOUNT%", "" + amount));
    }
}
