package app.ui.compose

typealias Composer = androidx.compose.runtime.Composer
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>

/** updateChangedFlags. */
object ComposeSetter {
    @JvmStatic fun updateFlags(flags: Int): Int = runtime.ComposeSetter.updateChangedFlags(flags)
}

/**
 * listSaver's save around [save] (kind 10 of ComposeCallbackLambda.kt, which stays out of the build): the list that
 * [save] makes of a value, each item checked savable by the scope, copied, or null when empty.
 */
fun ComposeCallbackLambda(save: (Any?, Any?) -> Any?): (Any?, Any?) -> Any? = { scope, value ->
    val list = save(scope, value) as List<*>
    for (item in list) {
        require(item == null || (scope as androidx.compose.runtime.saveable.SaverScope).canBeSaved(item)) { "item can't be saved" }
    }
    if (list.isNotEmpty()) ArrayList(list) else null
}

/** A lazy grid item's default span (one cell), as LazyGridIntervalContent's DefaultSpan. */
object PairMapperLambda {
    @JvmField
    val c: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.(Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan =
        { androidx.compose.foundation.lazy.grid.GridItemSpan(1) }
}
