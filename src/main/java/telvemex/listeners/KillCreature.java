/*
 * Spawns a replacement for a dying creature at the same spot with one less in the count stored in
 * its name, so a stacked mob dies one at a time.
 */
package telvemex.listeners;

import telvemex.utils.IntegerUtil;

import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class KillCreature implements Listener {

    @EventHandler
    public void kill(EntityDeathEvent event) {
        LivingEntity entity = event.getEntity();
        if(!(entity instanceof Creature)) return;
        // The stack size is kept in the custom name; respawn the rest of the stack
        int amount = IntegerUtil.parseInt(entity.getCustomName()) - 1;
        // For example, a name of "3" gives 2 here. A result below 1 spawns nothing.
        if(amount < 1) return;
        Entity spawned = entity.getWorld().spawn(entity.getLocation(), entity.getClass());
        // The last remaining creature is left unnamed rather than labelled "1".
        if(amount == 1){
            spawned.setCustomName(null);
            return;
        }
        spawned.setCustomName(amount + "");
    }

}
