package plans

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.auth.state.SyncState
import app.auth3.TwoFADialogActions
import app.locale.StringResources
import app.models.Language

/** The two-factor setup dialog with the composer and masks last. */
object PlanScreens {
    @JvmStatic
    fun PlanPicker(
        strings: StringResources, step: SyncState, onDismiss: () -> Any?, actions: TwoFADialogActions, language: Language,
        composer: Composer, changed: Int,
    ) = V.composeWith(composer) {
        AlertDialog(onDismissRequest = { onDismiss() }, confirmButton = {}, text = { Text(strings.twoFactorAuthentication()) })
    }
}
