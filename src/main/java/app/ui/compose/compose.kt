package app.ui.compose

typealias Composer = androidx.compose.runtime.Composer
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>

/** updateChangedFlags. */
object ComposeSetter {
    @JvmStatic fun updateFlags(flags: Int): Int = runtime.ComposeSetter.updateChangedFlags(flags)
}
