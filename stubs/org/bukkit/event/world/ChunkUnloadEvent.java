// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.event.world;

import org.bukkit.Chunk;

public class ChunkUnloadEvent {
    private final Chunk chunk;

    public ChunkUnloadEvent(final Chunk chunk) {
        this.chunk = chunk;
    }

    public Chunk getChunk() {
        return chunk;
    }
}
