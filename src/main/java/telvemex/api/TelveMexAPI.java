package telvemex.api;

import org.bukkit.entity.Entity;

/**
 * Stack amounts for other plug-ins, from TelveMex.getAPI().
 */
public interface TelveMexAPI {
    int getAmount(final Entity entity);

    void setAmount(final Entity entity, final int amount);
}
