/*
 * Factory that picks the naming strategy and the stacking strategy from the config, and registers
 * the chunk-unload and death listeners with that strategy. getName returns null until getMethod
 * has run, so callers must call getMethod first, as TelveMex does.
 */
package telvemex.methods;

import telvemex.TelveMex;
import telvemex.customname.language.GetLanguage;
import telvemex.customname.setname.EntityCustomName;
import telvemex.customname.setname.types.CustomizableName;
import telvemex.customname.setname.types.PerformanceName;
import telvemex.interfaces.StackMethod;
import telvemex.listeners.ChunkUnload;
import telvemex.listeners.EntityDeath;
import telvemex.methods.types.ChunkMethod;
import telvemex.methods.types.RadiusMethod;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;

public class MethodStack {
    private EntityCustomName name;

    public StackMethod getMethod(final FileConfiguration configuration, final PluginManager manager, final TelveMex plugin) {
        this.name = this.getNameMethod(configuration, plugin);
        // methods.radius set to true picks stacking by radius; otherwise stacking is by chunk.
        // Both receive the same naming strategy that the death listener uses.
        final StackMethod method = configuration.getBoolean("methods.radius") ? new RadiusMethod(configuration, this.name) : new ChunkMethod(this.name);
        manager.registerEvents(new ChunkUnload(method), plugin);
        manager.registerEvents(new EntityDeath(method, this.name), plugin);
        return method;
    }

    public EntityCustomName getName() {
        return this.name;
    }

    private EntityCustomName getNameMethod(final FileConfiguration configuration, final TelveMex plugin) {
        // Created even when the performance name is chosen, so the language files are copied to
        // disk in every case.
        final GetLanguage getLanguage = new GetLanguage(plugin);
        return configuration.getBoolean("customname.enable-performance-name") ? new PerformanceName() : new CustomizableName(configuration, plugin, getLanguage);
    }
}
