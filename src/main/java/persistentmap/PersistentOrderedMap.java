/*
 * Persistent map from CompositionLocal keys to ValueHolder values, built on a Compose runtime
 * trie. Each lookup override checks the argument's type before delegating. A key that is not a
 * CompositionLocal gives false, null, or the caller's default. A value that is not a ValueHolder
 * gives false. Only then does the call reach PersistentMapBase, or the CompositionLocalMap default
 * for getOrDefault.
 */
package persistentmap;

import persistentcollections.PersistentMapBase;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

import app.ui.callbacks.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ValueHolder;

public final class PersistentOrderedMap extends PersistentMapBase implements CompositionLocalMap {
    /**
     * Shared empty instance built on the trie's empty node with size 0.
     */
    public static final PersistentOrderedMap EMPTY = new PersistentOrderedMap(TrieNode.Companion.getEMPTY$runtime_release(), 0);

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof CompositionLocal)) {
            return false;
        }
        return super.containsKey((CompositionLocal) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        return super.containsValue((ValueHolder) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof CompositionLocal)) {
            return null;
        }
        return (ValueHolder) super.get((CompositionLocal) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof CompositionLocal)) {
            return defaultValue;
        }
        // This goes to the CompositionLocalMap interface default, not to the superclass.
        // defaultValue is cast to ValueHolder before the call.
        return (ValueHolder) CompositionLocalMap.super.getOrDefault((CompositionLocal) obj, (ValueHolder) defaultValue);
    }

    public PersistentOrderedMap(TrieNode trieNode, int size) {
        super(trieNode, size);
    }
}
