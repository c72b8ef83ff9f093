package X

/** RangesKt: [z] is coerceAtMost. */
object i {
    @JvmStatic fun z(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    /** Material Text of [text] with [modifier] (ui/ContentBlockLambda's last kind). */
    @JvmStatic
    fun q(text: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        N.compose(composer) { androidx.compose.material.Text(text, modifier) }
}
