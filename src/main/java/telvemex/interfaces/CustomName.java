/*
 * Gives the text that stands for an entity's type when its name is built.
 */
package telvemex.interfaces;

import org.bukkit.entity.Entity;

public interface CustomName {

    public String replace(Entity entity);

}
