/*
 * Stacks a newly spawned entity with the entities of its own chunk, passing that list and the
 * shared name setter to the stack step inherited from StackMethod; chunk borders, not distance,
 * decide, so zombies at x 15 and x 16 never merge.
 */
package telvemex.methods.types;

import java.util.Arrays;

import telvemex.customname.setname.EntityCustomName;
import telvemex.interfaces.StackMethod;

import org.bukkit.entity.Entity;

/**
 * Stacks the entities of the spawned entity's type in its chunk.
 */
public class ChunkMethod implements StackMethod {
    private final EntityCustomName customName;

    public ChunkMethod(final EntityCustomName customName) {
        this.customName = customName;
    }

    @Override
    public void entityspawn(final Entity entity) {
        this.stack(entity, Arrays.asList(entity.getLocation().getChunk().getEntities()), this.customName);
    }
}
