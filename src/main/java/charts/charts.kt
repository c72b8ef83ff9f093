package charts

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.locale.StringResources
import app.mining.ui.MiningUiState
import app.mining.ui.NotificationSettingsActions
import app.ui.screens.ScreenComposablesKt

/** Setting screens' parts with the composer and masks last. */
object AxisChart {
    /** The alerts' tab: ScreenComposablesKt.NotificationSettingsSection; its edit link goes back to the alert list. */
    @JvmStatic
    fun notificationsTab(strings: StringResources, uiState: MiningUiState, actions: NotificationSettingsActions, composer: Composer, changed: Int) =
        V.composeWith(composer) { ScreenComposablesKt.NotificationSettingsSection(strings, uiState, actions.backButtonClicked) }

    /** The setup's third step: a confirmation box ([isChecked]) and Confirm. */
    @JvmStatic
    fun stepThreeContent(isChecked: Boolean, strings: StringResources, onConfirm: () -> Unit, onCheck: (Any?, Any?) -> Unit, composer: Composer, changed: Int) =
        V.composeWith(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(isChecked, { checked -> onCheck(checked, null) })
                TextButton(onClick = onConfirm, enabled = isChecked) { Text(strings.confirm()) }
            }
        }
}
