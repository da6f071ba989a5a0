/*
 * Maps every entity type to Bukkit's own name for it, with no customization.
 */
package telvemex.customname.entitytypes;

import telvemex.interfaces.CustomEntityType;

import org.bukkit.entity.EntityType;

public class TypesNormal implements CustomEntityType {
    @Override
    public String replace(final EntityType type) {
        return type.getName();
    }
}
