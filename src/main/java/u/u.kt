@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")

package u

import androidx.compose.foundation.contextmenu.ContextMenuState

typealias n_2 = ContextMenuState

/** ContextMenuState.Status.Closed. */
val k_2: ContextMenuState.Status = ContextMenuState.Status.Closed
