package app.resources;

/**
 * Holds a single value.
 */
public final class ValueHolder {

    public final androidx.compose.ui.graphics.ImageBitmap value;

    /**
     * Creates a holder for the given value.
     * 
     * @param value the value to hold.
     */
    public ValueHolder(androidx.compose.ui.graphics.ImageBitmap value) {
        super();     
        this.value = value;
    }
}
