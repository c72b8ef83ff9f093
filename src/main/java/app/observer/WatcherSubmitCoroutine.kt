package app.observer

import app.locale.StringResources
import app.ui.AuthenticatedWatcher
import app.ui.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The create-watcher dialog's first step, submitted (app.account.WatcherCallback kind 0): with 2FA on
 * ([twoFaEnabled]) the dialog moves to the code step holding the chosen values, else the watcher is created.
 */
class WatcherSubmitCoroutine(
    private val twoFaEnabled: Boolean,
    private val viewModel: ObserverViewModel,
    private val type: ScreenState,
    private val accountId: Long?,
    private val name: String,
    private val permissions: List<*>,
    private val strings: StringResources,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (twoFaEnabled) {
            viewModel.listState.update { it.copy(dialogVisibility = CreateWatcher(AuthenticatedWatcher(type, accountId, name, permissions), true)) }
        } else {
            viewModel.addWatcher(type, accountId, name, PermissionType.fromCodes(permissions), null, strings)
        }
    }
}
