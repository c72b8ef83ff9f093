package app.ui.dispatch

typealias ComposeView = androidx.compose.ui.platform.ComposeView
