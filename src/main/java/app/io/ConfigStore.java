/*
 * Read access to configuration keys, value lists and single values, plus a flag, an emptiness
 * check and a two-argument listener.
 */
package app.io;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public interface ConfigStore {
    Set keys();

    List valuesOf(String str);

    void addListener(Function2 function2);

    boolean hasFlag();

    boolean isEmpty();

    String getValue(String str);
}
