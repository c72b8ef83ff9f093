package app.dashboard

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.locale.StringResources
import app.sidemenu.AccountNoteDialog
import io.ktor.http.ParametersBuilder

object SubAccountDialogs {
    /** The edit dialog: the side menu's note dialog (SideMenuScreens.AccountNoteDialog) over the account's note, saved through [onEdit]. */
    @JvmStatic
    fun editSubAccountDialog(
        strings: StringResources, onDismiss: () -> Unit, onEdit: (Any?) -> Any?, error: String?, note: String, composer: Composer, changed: Int,
    ) = V.composeWith(composer) { AccountNoteDialog(strings, onDismiss, { onEdit(it) }, error, note) }

    /** The hide confirmation with the note on watcher links, for the account [index]. */
    @JvmStatic
    fun confirmSetDefaultDialog(strings: StringResources, onDismiss: () -> Unit, onConfirm: (Long) -> Unit, index: Int, composer: Composer, changed: Int) =
        V.composeWith(composer) {
            AlertDialog(
                onDismissRequest = onDismiss,
                text = subAccountContent(strings, onDismiss, { id -> onConfirm(id.toLong()) }, index, 1),
                confirmButton = {},
            )
        }

    /** A new sub-account's name can be sent: it isn't blank. */
    @JvmStatic
    fun validate(name: String): Boolean = name.isNotBlank()

    /** A Ktor parameters builder. */
    @JvmStatic
    fun headersBuilder(): ParametersBuilder = ParametersBuilder()
}
