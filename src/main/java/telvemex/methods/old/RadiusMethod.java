package telvemex.methods.old;

import telvemex.interfaces.SpawnMethod;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * The radius read from radius.x, radius.y and radius.z, for the stack methods that search around a
 * spawned entity.
 */
public abstract class RadiusMethod implements SpawnMethod {
    protected final double x;
    protected final double y;
    protected final double z;

    public RadiusMethod(final FileConfiguration config) {
        this.x = config.getDouble("radius.x");
        this.y = config.getDouble("radius.y");
        this.z = config.getDouble("radius.z");
    }
}
