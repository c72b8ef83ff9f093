package response

import androidx.compose.runtime.Composer
import app.locale.StringResources

/** app.ui.screens2.ResponseParser's composables with the composer and masks last. */
object ResponseParser {
    /** The phone number dialog (ResponseParser.PhoneNumberDialog). */
    @JvmStatic
    fun ResponseSection(
        phone: String, strings: StringResources, onDismiss: () -> Any?, save: (Any?) -> Any?, clearError: () -> Any?, error: String?,
        composer: Composer, changed: Int,
    ) = V.composeWith(composer) {
        app.ui.screens2.ResponseParser.PhoneNumberDialog(phone, strings, { onDismiss() }, { save(it) }, { clearError() }, error)
    }
}
