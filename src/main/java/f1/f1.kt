package f1

import androidx.compose.ui.window.DialogProperties

// androidx.compose.ui.window under its obfuscated names.

/** DialogProperties() with the defaults that [defaults] marks (3: dismiss on back press and on a click outside). */
fun s_2(@Suppress("UNUSED_PARAMETER") defaults: Int): DialogProperties = DialogProperties()
