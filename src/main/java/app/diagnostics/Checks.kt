package app.diagnostics

/** Compose's throwIllegalStateException under the tree's name. */
object Checks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
