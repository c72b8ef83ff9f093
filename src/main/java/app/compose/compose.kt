package app.compose

import androidx.compose.runtime.Composable

typealias ComposableContent = @Composable () -> Unit

typealias ComposableContent = @androidx.compose.runtime.Composable () -> Unit
typealias LazyItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
