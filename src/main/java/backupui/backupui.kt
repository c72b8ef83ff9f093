package backupui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.locale.StringResources

/** The payment password dialog with the composer and masks last. */
object BackupScreens {
    @JvmStatic
    fun BackupDialog(
        strings: StringResources, state: status.StatusSource, onDismiss: () -> Any?, actions: status.ActionSet,
        composer: Composer, changed: Int,
    ) = V.composeWith(composer) {
        AlertDialog(onDismissRequest = { onDismiss() }, confirmButton = {}, text = { Text(strings.paymentPassword()) })
    }
}
