package telegram

import androidx.compose.runtime.Composer
import app.locale.StringResources
import app.ui.screens2.ResponseParser

/** The phone number dialog (ResponseParser.PhoneNumberDialog) with the composer and masks last. */
object TelegramScreens {
    @JvmStatic
    fun TelegramDialog(
        phone: String, strings: StringResources, onDismiss: () -> Any?, save: (String?) -> Unit, clearError: () -> Unit,
        error: String?, composer: Composer, changed: Int,
    ) = V.composeWith(composer) { ResponseParser.PhoneNumberDialog(phone, strings, { onDismiss() }, save, clearError, error) }
}
