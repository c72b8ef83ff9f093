package precondition

// Compose's argument check helper under an invented name.
object Preconditions {
    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
