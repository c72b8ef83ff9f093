package f1

import androidx.compose.ui.window.DialogProperties

// androidx.compose.ui.window under its obfuscated names.

/**
 * DialogProperties(usePlatformDefaultWidth = false), as the screens' dialogs give it; bits 0 and 1
 * of [defaults] (3) leave dismissOnBackPress and dismissOnClickOutside at their defaults.
 */
fun s_2(@Suppress("UNUSED_PARAMETER") defaults: Int): DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
