package app.slots;

import contexts.Handler;

import coroutines.Owner;

public final class SlotTable {

    public final Owner owner;
    public final Object[] values;
    public final Handler[] handlers;
    public int used;

    public SlotTable(int size, Owner owner) {
        this.owner = owner;
        this.values = new Object[size];
        this.handlers = new Handler[size];
    }
}
