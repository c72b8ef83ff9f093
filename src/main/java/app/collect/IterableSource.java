/*
 * Minimal contract for anything that can produce a raw, untyped Iterator.
 */
package app.collect;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
