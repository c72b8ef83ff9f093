package A

/** InlineClassHelper: [a] throws IllegalArgumentException(message). */
object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
