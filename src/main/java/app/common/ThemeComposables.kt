package app.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dashboard.subAccountContent
import app.locale.StringResources
import app.subaccounts.model.AccountValues
import theme.ColorScheme
import theme.LocalAppColors

object ThemeComposables {
    /** The app colours of the composition. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun colorScheme(composer: Composer): ColorScheme = composer.consume(LocalAppColors)

    /** Hiding is refused: the account still holds [value]'s balance. */
    @JvmStatic
    fun confirmPreferredReceiverDialog(strings: StringResources, onDismiss: () -> Unit, value: AccountValues, composer: Composer, changed: Int) =
        V.composeWith(composer) {
            AlertDialog(
                onDismissRequest = onDismiss,
                title = { Text("${strings.transferFundsBeforeHide()} ${strings.balance()}: ${value.balance}") },
                text = subAccountContent(strings, onDismiss, { onDismiss() }, 0, 2),
                confirmButton = {},
            )
        }
}
