/*
 * Bukkit plugin entry point that, when enabled, writes the default config, asks MethodStack for a
 * stacking method and a naming strategy, and publishes both through a static API object. It then
 * registers the spawn listener and the telvemex command. The toggle field survives a disable and
 * re-enable cycle, so setToggle can switch stacking off by making onEnable return before anything
 * is registered.
 */
package telvemex;

import telvemex.api.TelveMexAPI;
import telvemex.api.methods.APIMethods;
import telvemex.commands.TelveMexCommand;
import telvemex.interfaces.StackMethod;
import telvemex.listeners.CreatureSpawn;
import telvemex.methods.MethodStack;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class TelveMex extends JavaPlugin {
    private static TelveMexAPI api;
    private boolean toggle = true;

    public void onEnable() {
        if (!this.toggle) {
            return;
        }
        this.saveDefaultConfig();
        final PluginManager manager = this.getServer().getPluginManager();
        final MethodStack stack = new MethodStack();
        final StackMethod method = stack.getMethod(this.getConfig(), manager, this);
        TelveMex.api = new APIMethods(method, stack.getName());
        // When only-stack-when-kill is true, stacking on spawn is skipped, but the chunk-unload
        // and death listeners registered inside getMethod still run.
        if (!this.getConfig().getBoolean("features.only-stack-when-kill")) {
            manager.registerEvents(new CreatureSpawn(this.getConfig(), method), this);
        }
        this.getCommand("telvemex").setExecutor(new TelveMexCommand(this));
    }

    public void setToggle(final CommandSender sender) {
        // The new value takes effect because the disable and enable calls that follow run onEnable
        // again.
        this.toggle = !this.toggle;
        sender.sendMessage("Enable: " + "§e" + this.toggle);
        final PluginManager manager = this.getServer().getPluginManager();
        manager.disablePlugin(this);
        manager.enablePlugin(this);
    }

    public static TelveMexAPI getAPI() {
        return TelveMex.api;
    }
}
