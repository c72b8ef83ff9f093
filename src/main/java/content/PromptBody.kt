package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.ScreenComposables

/** The app's root: Koin's compose context around the navigation host (ScreenComposables 1, then 0). */
@Composable
fun PromptBody() {
    ScreenComposables.placeholderContent.invoke(currentComposer, 0)
}
