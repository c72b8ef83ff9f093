package app.account

import androidx.compose.runtime.Composer
import app.locale.StringResources
import app.mining.ui.MiningUiState
import app.ui.screens.ScreenComposablesKt

/** The alert list's thresholds section: ScreenComposablesKt.NotificationSettingsSection, its edit button [onClick]. */
object AccountSecurityInfoSection {
    @JvmStatic
    fun content(strings: StringResources, uiState: MiningUiState, onClick: () -> Unit, composer: Composer, changed: Int) =
        N.compose(composer) { ScreenComposablesKt.NotificationSettingsSection(strings, uiState, onClick) }
}
