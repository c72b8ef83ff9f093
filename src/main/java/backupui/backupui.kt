package backupui

import androidx.compose.runtime.Composer
import app.locale.StringResources
import app.ui.screens.ScreenComposablesKt

/** The payment password dialog with the composer and masks last: a password dialog (ScreenComposablesKt.PasswordDialog). */
object BackupScreens {
    @JvmStatic
    fun BackupDialog(
        strings: StringResources, state: status.StatusSource, onDismiss: () -> Any?, actions: status.ActionSet,
        composer: Composer, changed: Int,
    ) = V.composeWith(composer) { ScreenComposablesKt.PasswordDialog(strings, state, { onDismiss() }, actions) }
}
