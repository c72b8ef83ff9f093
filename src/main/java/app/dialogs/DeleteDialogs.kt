package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import app.dashboard.subAccountContent
import app.locale.StringResources

object DeleteDialogs {
    /** The hide confirmation for the account [index]. */
    @JvmStatic
    fun confirmDeletionDialog(strings: StringResources, onDismiss: () -> Unit, onConfirm: (Long) -> Unit, index: Int, composer: Composer, changed: Int) =
        V.composeWith(composer) {
            AlertDialog(
                onDismissRequest = onDismiss,
                text = subAccountContent(strings, onDismiss, { id -> onConfirm(id.toLong()) }, index, 0),
                confirmButton = {},
            )
        }
}
