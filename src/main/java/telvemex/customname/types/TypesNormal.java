/*
 * Fills the type text with the entity type's own name, with no configuration.
 */
package telvemex.customname.types;

import telvemex.interfaces.CustomName;

import org.bukkit.entity.Entity;

public class TypesNormal implements CustomName {

    @Override
    public String replace(Entity entity) {
        return entity.getType().getName();
    }
}
