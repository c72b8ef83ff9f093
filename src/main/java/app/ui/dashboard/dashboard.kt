package app.ui.dashboard

import androidx.compose.foundation.gestures.detectTapGestures
import app.account.ItemModel
import app.dashboard.SubAccountsActions
import app.locale.StringResources
import app.observer.WatchersActions
import kotlinx.coroutines.CoroutineScope

/** DropdownLambda's remembered one-argument actions, by [kind]: 6 is the side menu's biometry switch (ItemModel's updateBiometryStatus). */
class ScopeAction(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val scope: CoroutineScope,
    private val item: ItemModel,
) : (Any?) -> Any? {
    override fun invoke(enabled: Any?): Any? = item.events.updateBiometryStatus(enabled)
}

/** DropdownLambda kind 0's option: its label after the "Sort by:" prefix, and its own view beside it. */
interface OptionItem {
    fun label(strings: StringResources): String
    fun show(composer: androidx.compose.runtime.Composer, changed: Int)
}

// The string table's entries under the names DropdownLambda reads them by.
fun StringResources.selectionPrefix(): String = sortBy()
fun StringResources.totalLabel(): String = page()
fun StringResources.subAccountsButtonText(): String = createSubAccount()
fun StringResources.watchersButtonText(): String = createWatcher()

// The lists' actions under the names DropdownLambda reads them by.
val SubAccountsActions.onClick: () -> Unit get() = showCreatingAccountDialog
val SubAccountsActions.onShowHiddenChange: (Boolean) -> Unit get() = showHiddenAccounts
val WatchersActions.onClick: () -> Unit get() = showCreatingWatcherDialog

/** ComposableContentLambda's gestures: a tap runs the task (WorkerForegroundTask kind 0 picks the tapped account). */
internal suspend fun app.ui.WorkerForegroundTask.handlePointerInput(scope: androidx.compose.ui.input.pointer.PointerInputScope) =
    scope.detectTapGestures(onTap = { invoke() })
