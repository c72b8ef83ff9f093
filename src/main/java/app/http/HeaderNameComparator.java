/*
 * Orders Map.Entry objects by their String keys through Chooser.compareNames; any other argument
 * type fails with ClassCastException.
 */
package app.http;

import axis.Chooser;

import java.util.Comparator;
import java.util.Map;

public final class HeaderNameComparator implements Comparator {

    @Override
    public final int compare(Object arg1, Object arg2) {
        String key0 = (String) ((Map.Entry) arg1).getKey();
        String key1 = (String) ((Map.Entry) arg2).getKey();

        return Chooser.compareNames(key0, key1);
    }
}
