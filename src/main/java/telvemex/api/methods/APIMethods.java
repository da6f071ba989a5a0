/*
 * Serves other plug-ins the stack amounts held by the active StackMethod, keyed by entity UUID,
 * and keeps the entity's name in line when an amount is set.
 */
package telvemex.api.methods;

import telvemex.api.TelveMexAPI;
import telvemex.customname.setname.EntityCustomName;
import telvemex.interfaces.StackMethod;

import org.bukkit.entity.Entity;

public class APIMethods implements TelveMexAPI {
    private final StackMethod method;
    private final EntityCustomName customName;

    public APIMethods(final StackMethod method, final EntityCustomName customName) {
        this.method = method;
        this.customName = customName;
    }

    /**
     * An unstacked entity counts as 1.
     */
    @Override
    public int getAmount(final Entity entity) {
        return this.method.getAmount(entity.getUniqueId());
    }

    /**
     * The amount is recorded and the name follows, as stacking does.
     */
    @Override
    public void setAmount(final Entity entity, final int amount) {
        // Storing before renaming lets a later death respawn from this amount: the test sets 5,
        // kills the entity and finds 4 left.
        this.method.addEntity(entity.getUniqueId(), amount);
        this.customName.setCustomName(entity, entity.getType(), amount);
    }
}
