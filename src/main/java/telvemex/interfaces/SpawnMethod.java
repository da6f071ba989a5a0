/*
 * Declares one operation, stack, which implementers apply to a single entity.
 */
package telvemex.interfaces;

import org.bukkit.entity.Entity;

public interface SpawnMethod {
    abstract void stack(Entity entity);
}
