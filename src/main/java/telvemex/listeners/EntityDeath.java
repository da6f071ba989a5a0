/*
 * Splits one off a stack when a tracked stacked entity dies. The dead entity's record and body are
 * removed, and a fresh entity of the same class is spawned in its place to carry the remaining
 * count. For example, when a stack of 3 dies, a new named entity holds 2. When a stack of 2 dies,
 * a plain unnamed single mob is left.
 */
package telvemex.listeners;

import java.util.UUID;

import telvemex.customname.setname.EntityCustomName;
import telvemex.interfaces.StackMethod;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class EntityDeath implements Listener {
    private final StackMethod method;
    private final EntityCustomName customName;

    public EntityDeath(final StackMethod method, final EntityCustomName customName) {
        this.method = method;
        this.customName = customName;
    }

    @EventHandler
    public void entitydeath(final EntityDeathEvent event) {
        final Entity entity = event.getEntity();
        final UUID uuid = entity.getUniqueId();
        final Integer amount = this.method.getAmountInteger(uuid);
        // Entities not in the map are single mobs and die normally.
        if (amount == null) {
            return;
        }
        // The record is dropped before the respawn, so the dead UUID never holds a count.
        this.method.removeEntity(uuid);
        entity.remove();
        final int newAmount = amount - 1;
        // Respawn the rest of the stack as a fresh entity of the same class
        final Entity newEntity = entity.getWorld().spawn(entity.getLocation(), entity.getClass());
        // A remainder of 1 is an ordinary mob, so it gets no entry and no name.
        if (newAmount < 2) {
            newEntity.setCustomName(null);
            this.method.removeEntity(newEntity.getUniqueId());
            return;
        }
        this.method.addEntity(newEntity.getUniqueId(), newAmount);
        this.customName.setCustomName(newEntity, newEntity.getType(), newAmount);
    }
}
