// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.command;

public abstract class Command {
    private final String usage;

    protected Command(final String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }
}
