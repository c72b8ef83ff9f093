package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui2.EdgeToEdgeImpl

/** The app's primary button (app.ui2.EdgeToEdgeImpl.PrimaryButton) as a composable. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, onClick: () -> Unit) =
    EdgeToEdgeImpl.PrimaryButton(modifier, text, enabled, onClick, currentComposer, 0, 0)
