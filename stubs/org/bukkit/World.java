// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/** The one world: it holds the entities spawned in it until they are removed. */
public class World {
    final List<Entity> entities = new ArrayList<>();

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    public Chunk getChunkAt(final int x, final int z) {
        return new Chunk(this, x, z);
    }

    /** A new entity of the given class (so of the same type) at that spot. */
    public <T extends Entity> T spawn(final Location location, final Class<T> clazz) {
        try {
            final T entity = clazz.getDeclaredConstructor().newInstance();
            ((SimpleEntity) entity).location = location;
            entities.add(entity);
            return entity;
        } catch (final ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Cannot spawn " + clazz, ex);
        }
    }

    public Entity spawnEntity(final Location location, final EntityType type) {
        final String name = type.name().charAt(0) + type.name().substring(1).toLowerCase(Locale.ROOT);
        try {
            return spawn(location, Class.forName(SimpleEntity.class.getName() + "$" + name).asSubclass(Entity.class));
        } catch (final ClassNotFoundException ex) {
            throw new IllegalArgumentException("Cannot spawn " + type, ex);
        }
    }
}
