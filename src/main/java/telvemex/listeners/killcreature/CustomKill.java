package telvemex.listeners.killcreature;

import telvemex.customname.setname.SetCustomname;
import telvemex.methods.news.CustomMethod;

import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class CustomKill implements Listener {

    private final CustomMethod method;
    private final SetCustomname customName;

    public CustomKill(CustomMethod method, SetCustomname custom) {
        this.method = method;
        this.customName = custom;
    }

    /**
     * When a stacked creature dies, spawn a new entity of the same class
     * carrying the rest of the stack.
     *
     * @param event
     */
    @EventHandler
    public void kill(EntityDeathEvent event) {
        LivingEntity entity = event.getEntity();
        //this listener should only be for creatures
        if (!(entity instanceof Creature)) {
            return;
        }
        // getAmount gives 1 for an untracked creature, so this is 0 and nothing is respawned.
        int amount = method.getAmount(entity) - 1;
        //nothing is left of the stack
        if (amount < 1) {
            return;
        }
        //spawns the next stack
        Entity spawnedEntity = entity.getWorld().spawn(entity.getLocation(), entity.getClass());
        //a single remaining entity needs no name and no tracking
        if (amount != 1) {
            //set the custom name for update the amount
            customName.setCustomName(spawnedEntity, amount);
            //add the new entity to the Hashmap.
            method.addEntity(spawnedEntity, amount);
        } else {
            // A lone survivor is left unnamed and out of the map, so getAmount counts it as 1.
            spawnedEntity.setCustomName(null);
            method.removeEntity(spawnedEntity);
        }
    }
}
