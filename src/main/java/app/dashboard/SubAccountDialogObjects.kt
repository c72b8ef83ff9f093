package app.dashboard

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.locale.StringResources
import io.ktor.http.ParametersBuilder

object SubAccountDialogs {
    /** The edit dialog: the account's note, saved through [onEdit]. */
    @JvmStatic
    fun editSubAccountDialog(
        strings: StringResources, onDismiss: () -> Unit, onEdit: (Any?) -> Any?, error: String?, note: String, composer: Composer, changed: Int,
    ) = V.composeWith(composer) {
        var text by remember(note) { mutableStateOf(note) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(strings.editAccount()) },
            text = { OutlinedTextField(value = text, onValueChange = { text = it }, label = { Text(strings.note()) }) },
            confirmButton = { TextButton(onClick = { onEdit(text) }) { Text(strings.save()) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(strings.cancel()) } },
        )
    }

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
