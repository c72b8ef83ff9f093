package focus

import androidx.compose.ui.focus.FocusRequester

// androidx.compose.ui.focus names under invented names.

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus, called on the class. */
fun FocusRequester.Companion.requestFocus(target: FocusRequester) = target.requestFocus()
