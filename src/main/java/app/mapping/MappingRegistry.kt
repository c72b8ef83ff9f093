/*
 * Collects eager factories and instance factories keyed by definition, under a random per-instance
 * id. Equality and hashing read only that id, so two registries with identical contents are still
 * unequal.
 */
package app.mapping

import app.factory.EagerFactory
import app.factory.InstanceFactory
import app.ui2.QueryEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID

class MappingRegistry(val enabled: Boolean) {

    /**
     * Generated once per instance, and the only state equals and hashCode read.
     */
    val uuid: String = UUID.randomUUID().toString()

    val entries = HashSet<EagerFactory>()
    val mappings = HashMap<String, InstanceFactory>()
    val seenKeys = HashSet<Any>()
    val items = ArrayList<Any>()

    fun isEnabled(): Boolean {
        return enabled
    }

    fun putMapping(factory: InstanceFactory) {
        // The key is built from type and scope with a null middle part; a later factory with the
        // same key replaces the earlier one.
        mappings.put(QueryEncoder.keyFor(factory.definition.type, null, factory.definition.scope), factory)
    }

    fun addEntry(entry: EagerFactory) {
        entries.add(entry)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires exactly the same runtime class.
        if (other == null || this::class.java != other::class.java) {
            return false
        }
        val that: MappingRegistry = other as MappingRegistry
        return this.uuid == that.uuid
    }

    override fun hashCode(): Int {
        return java.lang.String.valueOf(this.uuid).hashCode()
    }
}
