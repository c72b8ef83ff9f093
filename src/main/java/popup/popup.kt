package popup

// androidx.compose.ui.window.PopupPositionProvider under an invented name.
typealias PopupPositionProvider = androidx.compose.ui.window.PopupPositionProvider
