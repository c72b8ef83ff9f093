package precondition

/** Compose UI's InlineClassHelper throw helpers. */
object Preconditions {
    @JvmStatic fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
