/*
 * Maps an entity type to the text shown for it in entity names.
 */
package telvemex.interfaces;

import org.bukkit.entity.EntityType;

public interface CustomEntityType {
    String replace(final EntityType type);
}
