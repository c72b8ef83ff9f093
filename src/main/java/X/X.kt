package X

/** RangesKt: [z] is coerceAtMost. */
object i {
    @JvmStatic fun z(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
}
