/*
 * Contract for reading the keys, names and value lists of a configuration, and for storing a list
 * under a name.
 */
package app.io;

import java.util.List;
import java.util.Set;

public interface ConfigNames {
    Set keys();

    List valuesOf(String str);

    void putValues(String str, List list);

    Set names();
}
