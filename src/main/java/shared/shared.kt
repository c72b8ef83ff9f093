package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.locale.StringResources
import runtime.Composer

// The contact form's field callbacks and the info dialog's title.

/** The chat ID field's onValueChange: keeps the typed text. */
class ContactChangedCallback(private val state: MutableState<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** The chat ID field's label. */
class ContactFieldLambda(private val kind: Int, private val strings: StringResources) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = N.compose(composer) { Text(strings.telegramChatId()) }
}

/** The info dialog's title: the Telegram chat ID and a close button. */
class DialogTitleLambda(private val strings: StringResources, private val onDismiss: () -> Unit, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = N.compose(composer) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(strings.telegramChatId())
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, null) }
        }
    }
}
