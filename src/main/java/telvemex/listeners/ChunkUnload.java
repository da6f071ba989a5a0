/*
 * Drops the stored amount of every entity in an unloading chunk from the shared StackMethod map,
 * so a stack there later dies as a single entity and respawns nothing, while stacks in other
 * chunks keep theirs.
 */
package telvemex.listeners;

import telvemex.interfaces.StackMethod;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkUnloadEvent;

public class ChunkUnload implements Listener {
    private final StackMethod method;

    public ChunkUnload(final StackMethod method) {
        this.method = method;
    }

    /**
     * The unloaded chunk's entities leave the stack map.
     */
    @EventHandler
    public void chunkunload(final ChunkUnloadEvent event) {
        for (final Entity entity : event.getChunk().getEntities()) {
            this.method.removeEntity(entity.getUniqueId());
        }
    }
}
