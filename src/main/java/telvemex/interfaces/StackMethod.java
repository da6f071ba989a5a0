/*
 * Contract for a stacking strategy whose default methods keep stack counts in one map from entity
 * UUID to count. Because the map is an interface field, it is static and shared by every
 * implementation and instance. An entity with no entry counts as 1. Implementations decide in
 * entityspawn which neighbours to pass to stack.
 */
package telvemex.interfaces;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import telvemex.customname.setname.EntityCustomName;

import org.bukkit.entity.Entity;

public interface StackMethod {
    /**
     * A plain HashMap, so every access is expected to happen on the server thread, where Bukkit
     * events fire.
     */
    Map<UUID, Integer> stackedEntities = new HashMap<>();
    
    void entityspawn(final Entity entity);
    
    default void removeEntity(final UUID uuid) {
        StackMethod.stackedEntities.remove(uuid);
    }
    
    default void addEntity(final UUID uuid, final int amount) {
        StackMethod.stackedEntities.put(uuid, amount);
    }
    
    default void replaceAmount(final UUID uuid, final int amount) {
        // Only changes an existing entry; for a UUID with no entry it does nothing.
        StackMethod.stackedEntities.replace(uuid, amount);
    }
    
    default Integer getAmountInteger(final UUID uuid) {
        return StackMethod.stackedEntities.get(uuid);
    }
    
    default int getAmount(final UUID uuid) {
        final Integer amount = this.getAmountInteger(uuid);
        // An untracked entity is a single mob, so it counts as 1 and not 0.
        return (amount == null) ? 1 : amount;
    }

    /**
     * The spawned entity absorbs the others of its type: each is removed and its amount added, e.g.
     * a new zombie beside a stack of 5 and a lone zombie becomes a stack of 7.
     */
    default void stack(final Entity entity, final Collection<Entity> others, final EntityCustomName customName) {
        int amount = 1;
        for (final Entity other : others) {
            // The entity itself and mobs of other types are left alone.
            if (other == entity || other.getType() != entity.getType()) {
                continue;
            }
            amount += this.getAmount(other.getUniqueId());
            this.removeEntity(other.getUniqueId());
            other.remove();
        }
        // An entity with no same-type neighbours gets no map entry and no name.
        if (amount > 1) {
            this.addEntity(entity.getUniqueId(), amount);
            customName.setCustomName(entity, entity.getType(), amount);
        }
    }
}
