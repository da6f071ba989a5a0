// Stand-in for the Bukkit API (the Minecraft server is not served here): only what TelveMex calls.
package org.bukkit.entity;

public interface Creature extends LivingEntity {}
