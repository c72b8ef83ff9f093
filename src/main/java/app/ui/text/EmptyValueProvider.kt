/*
 * Supplies two lambdas: one yields null, the other reads AppStore.defaultValue each time it is
 * called.
 */
package app.ui.text

object EmptyValueProvider {

        val nullProvider: () -> Any? = {
            null
        }

        val defaultProvider: () -> Any? = {
            AppStore.defaultValue
        }
    }
