/*
 * Strategy for setting the visible name of a stacked entity from its type and count.
 */
package telvemex.customname.setname;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface EntityCustomName {
    void setCustomName(final Entity entity, final EntityType type, final int amount);
}
