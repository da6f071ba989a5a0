/*
 * Single-method hook that acts on an entity and returns a boolean result.
 */
package telvemex.interfaces;

import org.bukkit.entity.Entity;

public interface Feature {
    boolean execute(final Entity entity);
}
