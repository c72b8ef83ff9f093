package app.compose


typealias ComposableContent = @androidx.compose.runtime.Composable () -> Unit
typealias LazyItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope

typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope

/** A LazyGridScope's intervals, as LazyGridIntervalContent keeps them: [a] adds [count] items of one interval. */
class LazyGridIntervals(private val scope: LazyGridScope) {
    fun a(count: Int, item: LazyGridItem) = scope.items(count, item.key, item.span, item.contentType) { index ->
        // a ComposableLambdaImpl is every FunctionN, so a cast to the four-argument function type fails its arity check
        (item.itemContent as androidx.compose.runtime.internal.ComposableLambda).invoke(this, index, androidx.compose.runtime.currentComposer, 0)
    }
}

/** One interval of a lazy grid (LazyGridInterval): its keys, spans, content types and item content. */
class LazyGridItem(
    val key: ((Int) -> Any)?,
    val span: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.(Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan,
    val contentType: (Int) -> Any?,
    val itemContent: Any,
)

/** A lazy grid item's default content type (none). */
object PageInfo {
    @JvmField val d: (Int) -> Any? = { null }
}
