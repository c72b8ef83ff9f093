package app.handlers

import androidx.compose.runtime.Composer
import app.dashboard.SubAccountsActions
import app.dashboard.SubAccountsUiState
import app.locale.StringResources
import app.screen.nav.transferTabs
import app.screen.nav.uiStateContent
import app.store.TransferTab

/** Recomposes a ListItem composable with the arguments it was called with: [kind] 20 uiStateContent, 22 transferTabs. */
class RestartAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = V.b_2.C(changed or 1)
        when (kind) {
            20 -> uiStateContent(first as SubAccountsUiState, second as StringResources, third as SubAccountsActions, composer, flags)
            22 -> transferTabs(first as TransferTab, second as h6.c_2, third as StringResources, composer, flags)
        }
    }
}
