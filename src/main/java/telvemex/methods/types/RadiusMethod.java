/*
 * Stacks a newly spawned entity with the entities inside a box around it, passing them and the
 * shared name setter to the stack step inherited from StackMethod.
 */
package telvemex.methods.types;

import telvemex.customname.setname.EntityCustomName;
import telvemex.interfaces.StackMethod;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;

/**
 * Stacks the entities of the spawned entity's type within radius.x, radius.y and radius.z.
 */
public class RadiusMethod implements StackMethod {
    private final EntityCustomName customName;
    private final double x;
    private final double y;
    private final double z;

    public RadiusMethod(final FileConfiguration configuration, final EntityCustomName customName) {
        this.customName = customName;
        // These are half-widths read once at construction: radius.x 5 reaches 5 blocks either side
        // along x, and later edits to config.yml do not reach this instance.
        this.x = configuration.getDouble("radius.x");
        this.y = configuration.getDouble("radius.y");
        this.z = configuration.getDouble("radius.z");
    }

    @Override
    public void entityspawn(final Entity entity) {
        this.stack(entity, entity.getNearbyEntities(this.x, this.y, this.z), this.customName);
    }
}
