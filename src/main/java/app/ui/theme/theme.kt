package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

// The app theme (package theme) for the screens in app.ui.

val LocalAppColors = theme.LocalAppColors

@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
