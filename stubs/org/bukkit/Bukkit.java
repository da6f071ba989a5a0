// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
    private static final Logger LOGGER = Logger.getLogger("Minecraft");

    public static Logger getLogger() {
        return LOGGER;
    }
}
