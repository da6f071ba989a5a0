// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class CreatureSpawnEvent {
    private final LivingEntity entity;

    public CreatureSpawnEvent(final LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
