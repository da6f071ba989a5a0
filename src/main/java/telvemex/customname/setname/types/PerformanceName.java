/*
 * Names a stacked entity with its count alone, for example "5", without any type lookup or format
 * replacement.
 */
package telvemex.customname.setname.types;

import telvemex.customname.setname.EntityCustomName;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class PerformanceName implements EntityCustomName {
    @Override
    public void setCustomName(final Entity entity, final EntityType type, final int amount) {
        entity.setCustomName(amount + "");
    }
}
