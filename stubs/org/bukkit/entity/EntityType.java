// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.entity;

import java.util.Locale;

public enum EntityType {
    ZOMBIE, SKELETON, CREEPER, COW, PIG, SHEEP;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
