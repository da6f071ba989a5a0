/*
 * Passes every creature spawn to the chosen StackMethod, whose entityspawn decides whether the
 * newcomer joins a stack; the listener itself keeps no state.
 */
package telvemex.listeners;

import telvemex.interfaces.StackMethod;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class CreatureSpawn implements Listener {
    private final StackMethod method;

    public CreatureSpawn(final FileConfiguration configuration, final StackMethod method) {
        this.method = method;
    }

    @EventHandler
    public void creaturespawn(final CreatureSpawnEvent event) {
        this.method.entityspawn(event.getEntity());
    }
}
