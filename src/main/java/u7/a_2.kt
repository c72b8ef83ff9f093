/*
 * Holds a set a that construction seeds with the shared companion value c, and a root value b
 * built from that same c and the given _koin.
 */
package u7

import i5.c_2
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class a_2(_koin: c_2) {

    @JvmField
    val a = HashSet<t7.a_2>()

    /**
     * Root scope
     */
    @JvmField
    val b = v7.a_2(c, _koin)

    init {
        // Map of scopes with scope instances
        val map = ConcurrentHashMap<String, v7.a_2>()
        a.add(c)
        map["_root_"] = b
    }

    companion object {
        @JvmField
        val c = t7.a_2()
    }
}
