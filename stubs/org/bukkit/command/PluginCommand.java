// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.command;

/** A command of plugin.yml; its usage is shown when the executor returns false. */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(final String usage) {
        super(usage);
    }

    public void setExecutor(final CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(final CommandSender sender, final String label, final String[] args) {
        final boolean success = executor != null && executor.onCommand(sender, this, label, args);
        if (!success && getUsage() != null) {
            sender.sendMessage(getUsage());
        }
        return success;
    }
}
