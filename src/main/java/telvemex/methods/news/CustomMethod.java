package telvemex.methods.news;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import telvemex.customname.setname.SetCustomname;
import telvemex.methods.old.RadiusMethod;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * Stack counts are kept in a map keyed by entity instead of being parsed from names. An entity
 * absent from the map counts as 1.
 */
public class CustomMethod extends RadiusMethod {

    private Map<Entity, Integer> entities;
    public final SetCustomname customName;

    public CustomMethod(FileConfiguration config, SetCustomname custom) {
        super(config);
        customName = custom;
        entities = new HashMap<>();
    }

    @Override
    public void stack(Entity entity) {
        int stacked = 1;
        EntityType entType = entity.getType();
        List<Entity> nearbyEntities = entity.getNearbyEntities(this.x, this.y, this.z);
        for (Entity toStack : nearbyEntities) {
            //the type is not right so the entity can not be stacked with it
            if (toStack.getType() != entType) {
                continue;
            }
            // The count is read before the entity is removed, so a merged stack keeps its size.
            Integer count = entities.get(toStack);
            //kill the entity because you can stack it.
            toStack.remove();
            //an entity that is not in the map counts as one
            if (count == null) {
                stacked++;
                continue;
            }
            //add the amount and remove the entity from the Hashmap
            stacked += count;
            entities.remove(toStack);
        }
        //if stacked is 1 there is no stack
        if (stacked != 1) {
            //update the custom name
            customName.setCustomName(entity, stacked);
            //update the map
            entities.put(entity, stacked);
        }
    }

    public int getAmount(Entity entity) {
        Integer amount = entities.get(entity);
        return amount == null ? 1 : amount;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public void addEntity(Entity entity, int amount) {
        // put overwrites any earlier count for this entity.
        entities.put(entity, amount);
    }

    public void replaceAmount(Entity newStack, int stackCount) {
        // replace changes only an existing entry; an untracked entity stays untracked.
        entities.replace(newStack, stackCount);
    }
}
