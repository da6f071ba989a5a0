// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
