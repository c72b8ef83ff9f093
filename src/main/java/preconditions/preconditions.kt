package preconditions

// Compose UI's InlineClassHelper throw helpers.
fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
