package forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.StringResources
import app.ui.ScreenState
import runtime.Composer

/** The create-watcher dialog's second step (app.ui.WatcherContentLambda kind 0 on an AuthenticatedWatcher). */
object BottomSheetDefaults {
    /**
     * The 2FA code for the watcher chosen in the first step ([type], [accountId], [name], [permission]): Back runs
     * [onBack], Confirm hands the values and the code on to [onDone] (the dialog's onDoneClicked).
     */
    @JvmStatic
    fun watcherForm(
        onDone: Function5<Any?, Any?, Any?, Any?, Any?, Any?>, strings: StringResources?, onBack: () -> Any?, modifier: Modifier?,
        type: ScreenState, accountId: Long?, name: String, permission: List<Any?>, composer: Composer, changed: Int,
    ) = N.compose(composer) {
        var code by remember { mutableStateOf("") }
        Column(modifier ?: Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(code, { code = it.filter(Char::isDigit).take(6) }, label = { Text(strings!!.googleAuthenticatorCode()) }, singleLine = true)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onBack() }) { Text(strings!!.goBack()) }
                TextButton(onClick = { onDone(type, accountId, name, permission, code) }, enabled = code.length == 6) { Text(strings!!.confirm()) }
            }
        }
    }
}
