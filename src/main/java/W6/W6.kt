package W6

/** ComparisonsKt: [v] is compareValues. */
object g_2 {
    @JvmStatic
    fun v(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
