package persistentmap;

import persistentcollections.PersistentMapBase;
import persistentcollections.TrieNode;

import app.ui.callbacks.CompositionLocalMap;
import app.ui.callbacks.LocalKey;
import app.ui.callbacks.LocalValue;

public final class PersistentOrderedMap extends PersistentMapBase implements CompositionLocalMap {
    public static final PersistentOrderedMap EMPTY = new PersistentOrderedMap(TrieNode.EMPTY, 0);

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return false;
        }
        return super.containsKey((LocalKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof LocalValue)) {
            return false;
        }
        return super.containsValue((LocalValue) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return null;
        }
        return (LocalValue) super.get((LocalKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof LocalKey)) {
            return defaultValue;
        }
        return (LocalValue) CompositionLocalMap.super.getOrDefault((LocalKey) obj, (LocalValue) defaultValue);
    }

    public PersistentOrderedMap(TrieNode trieNode, int size) {
        super(trieNode, size);
    }
}
