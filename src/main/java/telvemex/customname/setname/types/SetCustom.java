/*
 * Writes a name built from the configured "custom.name" template onto an entity. %TYPE% is filled
 * by a type strategy chosen once in the constructor, and %AMOUNT% by the stack count; this
 * replaces the parent's plain number.
 */
package telvemex.customname.setname.types;

import telvemex.TelveMex;
import telvemex.customname.entitytypes.TypesCustom;
import telvemex.customname.entitytypes.TypesNormal;
import telvemex.customname.language.GetLanguage;
import telvemex.customname.setname.SetCustomname;
import telvemex.interfaces.CustomEntityType;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;

public class SetCustom extends SetCustomname {

    private final CustomEntityType type;
    private final String format;

    public SetCustom(FileConfiguration config, TelveMex plugin, GetLanguage lang) {
        // Converts '&' color codes to the section sign Minecraft renders once, so each rename only
        // does the placeholder swaps.
        format = config.getString("custom.name").replace('&', '\u00A7');
        //checkup it the types are enable. If the types are disable the entity type don't need to get replace
        if (config.getBoolean("custom.enable-custom-types")) {
            type = new TypesCustom(config, plugin, lang);
        } else {
            type = new TypesNormal();
        }
    }

    @Override
    public void setCustomName(Entity entity, int amount) {
        // %TYPE% is replaced first: with template "%AMOUNT%x %TYPE%" and amount 5, the result is
        // "5x " followed by the type text.
        entity.setCustomName(format.replace("%TYPE%", type.replace(entity.getType())).replace("%AMOUNT%", amount + ""));
    }
}
