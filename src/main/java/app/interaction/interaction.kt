package app.interaction

/** PressInteraction.Press under the tree's name. */
typealias Press = androidx.compose.foundation.interaction.PressInteraction.Press
