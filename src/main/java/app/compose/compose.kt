package app.compose

import androidx.compose.runtime.Composable

typealias ComposableContent = @Composable () -> Unit
