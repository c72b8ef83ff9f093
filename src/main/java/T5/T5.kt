package T5

typealias j_2<A, B> = Pair<A, B>
typealias g_2 = Lazy<Any?>
typealias h_2 = LazyThreadSafetyMode

val <A> Pair<A, *>.a: A
    get() = first

val <B> Pair<*, B>.b: B
    get() = second

/** Lazy.isInitialized. */
fun Lazy<*>.a(): Boolean = isInitialized()

/** kotlin.Result: [box] wraps a finished outcome the way `Result(value)` does. */
object m_2 {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}

/** kotlin.Unit: [a] is Unit. */
object z_2 {
    @JvmField
    val a: Unit = Unit
}
