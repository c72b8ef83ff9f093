/*
 * Shows a dialog for creating a sub-account, with a validated name field, an optional note field
 * and a confirm button. Both field values live in remembered state inside the dialog's text slot,
 * and the name's validity is recomputed on each recomposition. The caller supplies the error text;
 * the first edit after an error calls clearError, and confirming passes the name and note to save.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.locale.StringResources
import app.ui2.ActionButton
import androidx.compose.runtime.currentComposer

// A lowercase letter followed by 1 to 14 lowercase letters or digits
val usernamePattern = Regex("^[a-z][a-z0-9]{1,14}$")

/**
 * A name is valid only if it is non-empty, shorter than 16 characters and matches usernamePattern.
 * For example, "a1" passes, while "a" (too short for the pattern), "1abc" (starts with a digit)
 * and "Ab" (uppercase) fail.
 */
@Composable
fun SubAccountDialog(
    strings: StringResources,
    onDismiss: () -> Unit,
    save: (String, String) -> Unit,
    clearError: () -> Unit,
    error: String?
) {
    // The confirm slot is empty and there is no dismiss button, so the only actions are the title
    // button and the button inside the text slot. Turning off the platform default width lets the
    // 8dp horizontal padding set the dialog width.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { },
        modifier = Modifier.padding(horizontal = 8.dp),
        dismissButton = null,
        title = {
            TextButton(
                enabled = true,
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The title is a full-width text button, and tapping it dismisses the dialog just
                // like a request from outside.
                Text(
                    text = strings.createSubAccount(),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        text = {
            val name = remember { mutableStateOf(TextFieldValue("")) }
            val validName = name.value.text.isNotEmpty() && name.value.text.length < 16 && usernamePattern.matches(name.value.text)
            val note = remember { mutableStateOf(TextFieldValue("")) }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
            ) {
                OutlinedTextField(
                    value = name.value,
                    onValueChange = {
                        name.value = it
                        if (error?.isNotEmpty() == true) {
                            // clearError runs only while an error is showing, so it is called
                            // once, on the first edit after an error appears, and not on every
                            // keystroke.
                            clearError()
                        }
                    },
                    isError = error?.isNotEmpty() == true,
                    label = {
                        when {
                            // A caller-supplied error takes priority over the other two labels and
                            // is drawn in the theme's error color.
                            error?.isNotEmpty() == true -> {
                                Text(
                                    text = error,
                                    color = MaterialTheme.colorScheme.error
                                )
                            }
                            // The rules label appears only once something has been typed that
                            // fails the pattern, so an empty field shows the plain label instead.
                            name.value.text.isNotEmpty() && !usernamePattern.matches(name.value.text) -> {
                                Text(text = strings.usernameRules())
                            }
                            else -> {
                                // This label covers both an empty field and a name that matches
                                // the pattern.
                                Text(text = strings.subAccountName())
                            }
                        }
                    },
                    supportingText = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .fillMaxWidth()
                        ) {
                            // The rules are always shown under the field, whatever the error or
                            // validation state.
                            Text(
                                text = strings.usernameRules(),
                                modifier = Modifier.weight(1f),
                                lineHeight = MaterialTheme.typography.bodySmall.lineHeight
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // Padding of 8dp on every side gives the spacer a 16dp height, which is the gap
                // between the fields.
                Spacer(modifier = Modifier.padding(8.dp))
                // The note is not validated, so any text, including an empty one, is passed on.
                OutlinedTextField(
                    value = note.value,
                    onValueChange = { note.value = it },
                    label = { Text(text = strings.optionalNote()) },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.padding(8.dp))
                // The button is enabled only while validName holds, and it passes the raw field
                // texts to save. It does not close the dialog itself.
                ActionButton(
                    text = strings.confirm(),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = validName,
                    onClick = { save(name.value.text, note.value.text) },
                    composer = currentComposer,
                    changed = 0,
                    defaults = 0,
                )
            }
        },
        shape = RoundedCornerShape(12),
        containerColor = Color.White,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    )
}
