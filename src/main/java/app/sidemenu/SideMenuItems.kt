package app.sidemenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.StringResources

/** The language buttons: the chosen one is marked. */
@Composable
fun LanguageMenuItemButton(switchLanguage: (AppLanguage) -> Unit, selectedLanguage: AppLanguage) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (language in AppLanguage.entries) {
            TextButton(onClick = { switchLanguage(language) }) {
                Text(if (language == selectedLanguage) "• ${language.name}" else language.name)
            }
        }
    }
}

@Composable
fun AccountNoteDialogTitle(strings: StringResources, onDismiss: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(strings.note())
        TextButton(onClick = onDismiss) { Text(strings.cancel()) }
    }
}

@Composable
fun AccountNoteDialogContent(initAccountNote: String, accountName: String?, strings: StringResources, save: (String) -> Unit) {
    var note by remember { mutableStateOf(initAccountNote) }
    Column {
        Text(accountName.orEmpty())
        OutlinedTextField(value = note, onValueChange = { note = it }, label = { Text(strings.optionalNote()) })
        TextButton(onClick = { save(note) }) { Text(strings.save()) }
    }
}

@Composable
fun HideAccountDialogTitle(strings: StringResources, onDismiss: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(strings.hide())
        TextButton(onClick = onDismiss) { Text(strings.cancel()) }
    }
}

@Composable
fun HideAccountDialogContent(strings: StringResources, onDismiss: () -> Unit, hideAccount: (Int) -> Unit, accountId: Int) {
    Column {
        Text(strings.hideAccountWarning())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onDismiss) { Text(strings.cancel()) }
            TextButton(onClick = { hideAccount(accountId) }) { Text(strings.confirmHide()) }
        }
    }
}
