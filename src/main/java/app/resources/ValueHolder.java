package app.resources;

/**
 * Holds a single value.
 */
public final class ValueHolder {

    public final o0.e_2 value;

    /**
     * Creates a holder for the given value.
     * 
     * @param value the value to hold.
     */
    public ValueHolder(o0.e_2 value) {
        super();     
        this.value = value;
    }
}
