package app.dashboard

import androidx.compose.runtime.Composer
import app.locale.StringResources

object CreateSubAccountDialogs {
    /** The create dialog (SubAccountDialog), showing [error] when there is one. */
    @JvmStatic
    fun createSubAccountDialog(
        strings: StringResources, onDismiss: () -> Unit, onCreate: (Any?, Any?) -> Any?, clearError: () -> Unit, error: String?,
        composer: Composer, changed: Int,
    ) = V.composeWith(composer) {
        SubAccountDialog(strings, onDismiss, { name, note -> onCreate(name, note) }, clearError, error)
    }
}
