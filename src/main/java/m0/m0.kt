package m0

import androidx.compose.ui.focus.FocusState

// androidx.compose.ui.focus names under obfuscated names.

typealias c_2 = androidx.compose.ui.focus.FocusDirection
typealias p_2 = FocusState
typealias q_2 = FocusState

/** FocusState.isFocused. */
fun FocusState.a(): Boolean = isFocused
