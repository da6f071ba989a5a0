// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Hands each event to the registered handlers whose parameter takes it. */
public class PluginManager {
    private record Handler(JavaPlugin plugin, Listener listener, Method method) {}

    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(final Listener listener, final JavaPlugin plugin) {
        for (final Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Handler(plugin, listener, method));
            }
        }
    }

    public void callEvent(final Object event) {
        // Runs handlers in registration order, ignoring the priority Bukkit sorts by.
        for (final Handler handler : new ArrayList<>(handlers)) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (final IllegalAccessException | InvocationTargetException ex) {
                    // Bukkit logs a failing handler and goes on; this stub throws and stops.
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + handler.listener(), ex);
                }
            }
        }
    }

    public void enablePlugin(final JavaPlugin plugin) {
        plugin.onEnable();
    }

    /** A disabled plug-in's listeners are dropped. */
    public void disablePlugin(final JavaPlugin plugin) {
        handlers.removeIf(handler -> handler.plugin() == plugin);
        plugin.onDisable();
    }
}
