/*
 * Composable lambda that draws PromptBody in a Box inset clear of the system bars, display cutouts
 * and keyboard.
 */
package ui.prompt

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import content.PromptBody

val PromptContent: @Composable () -> Unit = {
    Box(modifier = Modifier.safeDrawingPadding()) {
        PromptBody()
    }
}
