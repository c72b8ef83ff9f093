package persistentcollections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

import java.util.Map;
import java.util.Set;

/**
 * Compose Runtime's PersistentHashMap (its copy of kotlinx.collections.immutable) as a java.util.Map that Java can
 * extend: every read is handed on to the real map over the same trie.
 */
public abstract class PersistentMapBase<K, V> extends java.util.AbstractMap<K, V> {
    private final Map<K, V> map;

    public PersistentMapBase(TrieNode<K, V> node, int size) {
        this.map = new PersistentHashMap<>(node, size);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
