package j6

/** LazyKt: [a0] is lazy(mode, initializer), [b0] is lazy(initializer). */
object a_2 {
    @JvmStatic
    fun <T> a0(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    @JvmStatic
    fun <T> b0(initializer: () -> T): Lazy<T> = lazy(initializer)
}
