package A2

/** The data-class hashCode step that the compiler outlines: (hash + value's hash) * multiplier. */
object a_2 {
    @JvmStatic
    fun g(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun h(hash: Int, value: Any?, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
