/*
 * Gives each item key one restartable content lambda and reuses it while that key keeps the same
 * index and content type. rememberLambda wraps variant 0 of SwitchedComposableLambda around a
 * CompositeHolder kept in groupCache. lookupValue reads the same map first, and only then asks
 * slotTableProvider for its CallContext.
 */
package app.ui.lambda

import app.dispatch.ComposableHolder
import collection.ObjectMap
import composable.ComposableLambda
import saveable.SaveableStateHolder

/** Caches one composable content lambda per item key. */
class ComposableLambdaCache(
    @JvmField val parentContext: SaveableStateHolder,
    @JvmField val slotTableProvider: ComposableHolder
) {
    /**
     * One CompositeHolder per key. A holder whose index or content type no longer matches is
     * replaced, not updated.
     */
    @JvmField
    val groupCache: ObjectMap = ObjectMap()

    /**
     * Example: a key first seen at index 1 and asked for again at index 2 fails the match, so a
     * new holder and a new lambda overwrite the entry.
     */
    fun rememberLambda(index: Int, key: Any?, contentType: Any?): Function2<Any?, Any?, Any?> {
        val cache = groupCache
        val compositeHolder = cache.get(key) as CompositeHolder?
        var lambda: ComposableLambda?
        if (compositeHolder != null && compositeHolder.index == index && compositeHolder.contentType == contentType) {
            lambda = compositeHolder.content
            if (lambda == null) {
                val content = SwitchedComposableLambda(0, compositeHolder.cache, compositeHolder)
                lambda = ComposableLambda(1403994769, content, true)
                compositeHolder.content = lambda
            }
        } else {
            val newHolder = CompositeHolder(this, index, key, contentType)
            cache.set(key, newHolder)
            lambda = newHolder.content
            if (lambda == null) {
                val content = SwitchedComposableLambda(0, this, newHolder)
                lambda = ComposableLambda(1403994769, content, true)
                newHolder.content = lambda
            }
        }
        return lambda
    }

    /**
     * A null key gives null without any lookup. A key that is neither cached nor found by indexOf,
     * which returns -1, also gives null.
     */
    fun lookupValue(key: Any?): Any? {
        var result: Any? = null
        if (key == null) {
            return null
        }
        val compositeHolder = groupCache.get(key) as CompositeHolder?
        if (compositeHolder != null) {
            result = compositeHolder.contentType
        } else {
            val callsOrNull = slotTableProvider.invoke() as CallContext
            val index = callsOrNull.indexOf(key)
            if (index != -1) {
                result = callsOrNull.valueAt(index)
            }
        }
        return result
    }
}
