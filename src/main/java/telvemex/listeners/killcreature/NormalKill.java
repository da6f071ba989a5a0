/*
 * Handles stacks without a map: the count lives only in the dying creature's custom name, and a
 * creature of the same class is spawned in its place holding one fewer.
 */
package telvemex.listeners.killcreature;

import telvemex.methods.old.utils.IntegerUtil;

import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class NormalKill implements Listener {

    @EventHandler
    public void kill(EntityDeathEvent event) {
        LivingEntity entity = event.getEntity();
        //this listener should only be for creatures
        if (!(entity instanceof Creature)) {
            return;
        }
        // A missing or non-numeric name parses to 1, so amount becomes 0 and nothing respawns; a
        // name of "12" gives 11.
        int amount = IntegerUtil.parseInt(entity.getCustomName()) - 1;
        if (amount < 1) {
            return;
        }
        Entity spawnedEntity = entity.getWorld().spawn(entity.getLocation(), entity.getClass());
        if (amount != 1) {
            spawnedEntity.setCustomName("" + amount);
        } else {
            // With one left the name is cleared, because a nameless creature already parses as 1.
            spawnedEntity.setCustomName(null);
        }
    }
}
