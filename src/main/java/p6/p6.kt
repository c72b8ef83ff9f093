package p6

/** Charsets: [a] is UTF_8. */
object a_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}

/** StringsKt: [s0] is lastIndex, [S0] is trim, [x0] is isBlank, [L0] is substring(range). */
object m_2 {
    @JvmStatic
    fun s0(text: CharSequence): Int = text.lastIndex

    @JvmStatic
    fun S0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun x0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun L0(text: String, range: IntRange): String = text.substring(range)
}

/** StringsKt: [l0] is contains. */
object t_2 {
    @JvmStatic
    fun l0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** StringsKt: [b0] is toIntOrNull. */
object s_2 {
    @JvmStatic
    fun b0(text: String): Int? = text.toIntOrNull()
}
