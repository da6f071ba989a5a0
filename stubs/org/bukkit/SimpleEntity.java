// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/** The creatures of the stand-in world: one class per type, as World.spawn(Location, Class) needs. */
public abstract class SimpleEntity implements Creature {
    private static int nextId = 1;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    Location location;
    private String customName;

    public static class Zombie extends SimpleEntity {}
    public static class Skeleton extends SimpleEntity {}
    public static class Creeper extends SimpleEntity {}
    public static class Cow extends SimpleEntity {}
    public static class Pig extends SimpleEntity {}
    public static class Sheep extends SimpleEntity {}

    public int getEntityId() {
        return id;
    }

    public EntityType getType() {
        return EntityType.valueOf(getClass().getSimpleName().toUpperCase(Locale.ROOT));
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public void remove() {
        getWorld().entities.remove(this);
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(final String name) {
        customName = name;
    }

    /**
     * This compares centres only, while Bukkit grows this entity's bounding box by x, y and z and
     * counts any entity whose box meets it, so Bukkit reaches slightly farther.
     */
    public List<Entity> getNearbyEntities(final double x, final double y, final double z) {
        return getWorld().getEntities().stream().filter(other -> other != this
                && Math.abs(other.getLocation().getX() - location.getX()) <= x
                && Math.abs(other.getLocation().getY() - location.getY()) <= y
                && Math.abs(other.getLocation().getZ() - location.getZ()) <= z).collect(Collectors.toList());
    }
}
