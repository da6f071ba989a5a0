/*
 * Merges nearby entities of the same type into one survivor, tracking each survivor's stack count
 * in a map and showing it via the custom name. stack absorbs neighbours in the inherited x, y, z
 * radius; the other methods read or adjust the stored count.
 */
package telvemex.methods.types.subtypes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import telvemex.customname.SetCustomName;
import telvemex.methods.types.RadiusMethod;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CustomMethod extends RadiusMethod{

	/**
	 * Entities missing from this map count as one, and only merged stacks are stored.
	 */
	private Map<Entity, Integer> entities = new HashMap<Entity, Integer>();
	
	public final SetCustomName customName;
	
	public CustomMethod(FileConfiguration config, SetCustomName customName) {
		super(config);
		this.customName = customName;
	}

	@Override
	public void stack(Entity entity) {
		int amount = 1;
		EntityType type = entity.getType();
		List<Entity> ents = entity.getNearbyEntities(x, y, z);
		for(Entity otherEntity : ents){
			if(otherEntity.getType() != type)continue;
			// The count is read before remove so a merged stack's total is kept.
			Integer otherAmount = entities.get(otherEntity);
			otherEntity.remove();
			if(otherAmount == null){
				amount++;
			}else{
				amount+= otherAmount;
				entities.remove(otherEntity);
			}	
		}
		// Example: neighbours of 1, 1 and a stored 5 give 1+1+1+5=8; with no neighbours nothing
		// changes.
		if(amount != 1){
			customName.setCustomName(entity, amount);
			entities.put(entity, amount);
		}
	}
	
	public int getAmount(Entity entity){
		Integer amount = entities.get(entity);
		if(amount == null)return 1;
		return amount;
	}
	
	public void removeEntity(Entity entity){
		entities.remove(entity);
	}
	
	public void addEntity(Entity entity, int amount){
		entities.put(entity, amount);
	}
	
	public void replaceAmount(Entity entity, int newAmount){
		// replace only updates entities already in the map.
		entities.replace(entity, newAmount);
	}
	
}
