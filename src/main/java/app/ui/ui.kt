package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density

/** Density.toDp(px), as its dp value. */
fun Density.x0(px: Float): Float = px.toDp().value

/** Runs [content] in the caller's composer, as the Compose runtime invokes a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 0)

/** The app's UI state that the profile's handlers read their strings from: the side menu's language selection. */
typealias AppUiState = app.sidemenu.LanguageSelectionState
