/*
 * Handles /telvemex, accepting only the single argument toggle, which flips stacking through the
 * plug-in and reports the new state to the sender.
 */
package telvemex.commands;

import telvemex.TelveMex;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TelveMexCommand implements CommandExecutor {
    private final TelveMex plugin;

    public TelveMexCommand(final TelveMex plugin) {
        this.plugin = plugin;
    }

    /**
     * "/telvemex toggle" switches stacking off and on; anything else shows the usage.
     */
    @Override
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (args.length == 1 && args[0].equalsIgnoreCase("toggle")) {
            this.plugin.setToggle(sender);
            return true;
        }
        // False makes the server send the plugin.yml usage, as a bare /telvemex does in the test.
        return false;
    }
}
