// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
    int getEntityId();

    EntityType getType();

    UUID getUniqueId();

    World getWorld();

    Location getLocation();

    void remove();

    String getCustomName();

    void setCustomName(String name);

    List<Entity> getNearbyEntities(double x, double y, double z);
}
