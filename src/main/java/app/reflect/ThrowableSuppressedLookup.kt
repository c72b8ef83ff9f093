/*
 * Looks up, once when the object is first initialized, Throwable's public addSuppressed method
 * taking one Throwable and exposes it as addSuppressedMethod, which stays null if no match is
 * found.
 */
package app.reflect

import java.lang.reflect.Method

object ThrowableSuppressedLookup {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val throwableMethods = Throwable::class.java.methods
        var foundAddSuppressed: Method? = null
        var hasGetSuppressed = false

        for (method in throwableMethods) {
            // Checking both the parameter count and its type selects the single-Throwable
            // overload, and the loop stops at the first match.
            if (foundAddSuppressed == null && method.name == "addSuppressed"
                && method.parameterTypes.size == 1
                && method.parameterTypes[0] == Throwable::class.java) {
                foundAddSuppressed = method
                break
            }
        }

        // Check for getSuppressed method presence
        for (method in throwableMethods) {
            if (method.name == "getSuppressed") {
                hasGetSuppressed = true
                break
            }
        }

        addSuppressedMethod = foundAddSuppressed
    }

}
