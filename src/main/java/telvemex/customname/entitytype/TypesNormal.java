/*
 * Names every entity by its type's plain name, with no config lookup.
 */
package telvemex.customname.entitytype;

import telvemex.interfaces.CustomName;

import org.bukkit.entity.Entity;

public class TypesNormal implements CustomName {

    @Override
    public String replace(Entity entity) {
        return entity.getType().getName();
    }

}
