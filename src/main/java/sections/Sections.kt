package sections

import androidx.compose.runtime.Composer
import app.locale.StringResources
import app.payment.settings.PaymentSettingsUiState
import app.ui.screens.ScreenComposablesKt

/** Screen sections with the composer and masks last. */
object Sections {
    /** The payment settings' address section (ScreenComposablesKt.PaymentSettingsSection). */
    @JvmStatic
    fun PaymentDetails(strings: StringResources, state: PaymentSettingsUiState, composer: Composer, changed: Int) =
        V.composeWith(composer) { ScreenComposablesKt.PaymentSettingsSection(strings, state) }

    /** The sign-in (access) password dialog (ScreenComposablesKt.PasswordDialog). */
    @JvmStatic
    fun FeedbackContent(strings: StringResources, state: items.ItemState, onDismiss: () -> Any?, actions: items.ItemCallbacks, composer: Composer, changed: Int) =
        V.composeWith(composer) { ScreenComposablesKt.PasswordDialog(strings, state, { onDismiss() }, actions) }
}
