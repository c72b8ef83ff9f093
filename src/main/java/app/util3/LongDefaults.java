/*
 * Class loading builds a zero-capacity MutableLongSet and a shared empty long array.
 */
package app.util3;

import androidx.collection.MutableLongSet;

public abstract class LongDefaults {

    public static final long[] values;

    static {
        new MutableLongSet(0);
        values = new long[0];
    }
}
