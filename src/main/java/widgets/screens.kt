package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.StringResources
import app.mining.ui.NotificationSettingsActions
import components.PrimaryButton

/** Tabs and state helpers with the composer and masks last. */
object StateKt {
    /** A row of [labels] with the tab [selected] (1-based) marked; the steps, not the tabs, move it. */
    @JvmStatic
    fun tabRow(selected: Int, labels: List<String>, composer: Composer, changed: Int) = V.composeWith(composer) {
        TabRow(selectedTabIndex = selected - 1) {
            labels.forEachIndexed { index, label -> Tab(selected = index == selected - 1, onClick = {}, text = { Text(label) }) }
        }
    }

    /** rememberSaveable(*inputs, saver, init) (X1.t_2.Q). */
    @JvmStatic
    fun rememberSaveable(inputs: Array<*>, saver: androidx.compose.runtime.saveable.Saver<*, *>?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? =
        X1.t_2.Q(inputs, saver, init, composer, changed, defaults)
}

/** Setting screens' parts with the composer and masks last. */
object SettingsScreensKt {
    /** The alerts' Telegram chat ID: a field and Save ([showCancel] adds Back). */
    @JvmStatic
    fun telegramTab(changed: Int, defaults: Int, strings: StringResources, composer: Composer, actions: NotificationSettingsActions, chatId: String, showCancel: Boolean) =
        V.composeWith(composer) {
            var text by remember(chatId) { mutableStateOf(chatId) }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(strings.telegramChatId()) })
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (defaults and 8 == 0 && showCancel) OutlinedButton(onClick = actions.backButtonClicked) { Text(strings.cancel()) }
                    PrimaryButton(Modifier.weight(1f), strings.save(), text.isNotEmpty()) { actions.saveTelegram(text) }
                }
            }
        }

    /** The alerts' report frequency in minutes: a field and Save. */
    @JvmStatic
    fun frequencyTab(frequency: Int?, strings: StringResources, actions: NotificationSettingsActions, showCancel: Boolean, composer: Composer, changed: Int, defaults: Int) =
        V.composeWith(composer) {
            var text by remember(frequency) { mutableStateOf(frequency?.toString().orEmpty()) }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(strings.frequency()) })
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (defaults and 8 == 0 && showCancel) OutlinedButton(onClick = actions.backButtonClicked) { Text(strings.cancel()) }
                    PrimaryButton(Modifier.weight(1f), strings.save(), text.toIntOrNull() != null) { actions.saveFrequency(text.toInt(), showCancel) }
                }
            }
        }

    /** The setup's first step: its value ([currentValue]) and [error]. */
    @JvmStatic
    fun stepOneContent(error: String?, step: setup.FirstStep, onValueChange: (String) -> Unit, currentValue: String, strings: StringResources, composer: Composer, changed: Int) =
        V.composeWith(composer) {
            Column {
                OutlinedTextField(currentValue, onValueChange, Modifier.fillMaxWidth(), isError = error != null)
                error?.let { Text(it) }
            }
        }
}
