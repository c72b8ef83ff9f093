package app.compose


typealias ComposableContent = @androidx.compose.runtime.Composable () -> Unit
typealias LazyItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
