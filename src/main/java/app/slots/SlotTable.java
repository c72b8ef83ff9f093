/*
 * Holds two parallel arrays of equal fixed size, values and ThreadContextElement handlers, tied to
 * an owning CoroutineContext, plus a mutable used count that starts at zero.
 */
package app.slots;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

public final class SlotTable {

    public final CoroutineContext owner;
    public final Object[] values;
    public final ThreadContextElement[] handlers;
    public int used;

    public SlotTable(int size, CoroutineContext owner) {
        this.owner = owner;
        this.values = new Object[size];
        this.handlers = new ThreadContextElement[size];
    }
}
