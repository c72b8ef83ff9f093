package x

// androidx.compose.foundation.interaction's focus interactions under obfuscated names.

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
