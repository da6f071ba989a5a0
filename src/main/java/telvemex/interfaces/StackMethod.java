package telvemex.interfaces;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Entity;

public interface StackMethod {
    /**
     * Interface fields are implicitly static, so this one map is shared by every StackMethod and
     * survives a plugin disable and re-enable.
     */
    Map<UUID, Integer> stackedEntities = new HashMap<>();
    
    void entityspawn(final Entity p0);
    
    default void removeEntity(final UUID uuid) {
        StackMethod.stackedEntities.remove(uuid);
    }
    
    default void addEntity(final UUID uuid, final int amount) {
        StackMethod.stackedEntities.put(uuid, amount);
    }
    
    default void replaceAmount(final UUID uuid, final int amount) {
        // Map.replace only updates a UUID that is already present.
        StackMethod.stackedEntities.replace(uuid, amount);
    }
    
    default Integer getAmountInteger(final UUID uuid) {
        return StackMethod.stackedEntities.get(uuid);
    }
    
    default int getAmount(final UUID uuid) {
        final Integer amount = this.getAmountInteger(uuid);
        // Untracked entities count as a stack of 1.
        return (amount == null) ? 1 : amount;
    }
}
