package plans

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.auth.state.SyncState
import app.auth3.TwoFADialogActions
import app.locale.StringResources
import app.models.Language
import app.ui.components.DialogHeader
import app.ui.content.ScreenContentLambda

/** The two-factor setup dialog with the composer and masks last. */
object PlanScreens {
    /** Its steps (app/ui/content/ScreenContentLambda kind 4: the app, the secret and its code, the recovery codes) under the header's close button. */
    @JvmStatic
    fun PlanPicker(
        strings: StringResources, step: SyncState, onDismiss: () -> Any?, actions: TwoFADialogActions, language: Language,
        composer: Composer, changed: Int,
    ) = V.composeWith(composer) {
        val content = ScreenContentLambda(step, strings, actions, language, 4)
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {},
            title = { DialogHeader(strings) { onDismiss() } },
            text = { content(currentComposer, 0) },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.White,
            properties = DialogProperties(usePlatformDefaultWidth = false),
        )
    }
}
