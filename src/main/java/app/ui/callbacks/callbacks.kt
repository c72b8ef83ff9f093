package app.ui.callbacks

typealias Composer = androidx.compose.runtime.Composer
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>

/** updateChangedFlags and mutableStateOf, for the Java lambdas that call them under this name. */
object ComposeSetter {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = runtime.ComposeSetter.updateChangedFlags(flags)
    @JvmStatic fun mutableStateOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun stateOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
