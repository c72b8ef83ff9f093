package app.mining.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

// The steps that app.ui.dispatch.ReceiverAction kinds 8 and 11, 10, 12 and 13 launch over this view model: twins of
// app.account2's ClearErrorContinuation (kinds 16 and 19), ResetDataContinuation (18), ClearLoadingContinuation (20)
// and ResetFilterContinuation (21) over AccountViewModel, which hold the same MiningUiState (as PageStateUpdater,
// kind 6, is app.account2.ScrollStateUpdater's, kind 14).

/** The dialog's error is cleared: ErrorReset. */
class StateUpdateCoroutineTwo(private val viewModel: PageViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setDialog(viewModel, ErrorReset)
}

/** The notification settings dialog goes back to its Loading step. */
class StateUpdateWithErrorCoroutine(private val viewModel: PageViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setDialog(viewModel, NotificationSettings(Loading))
}

/** The dialog's loading is cleared: LoadingReset. */
class SetFlagCoroutine(private val viewModel: PageViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setDialog(viewModel, LoadingReset)
}

/** The dialog's filter is cleared: FilterReset. */
class StateUpdateWithSomeCoroutine(private val viewModel: PageViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setDialog(viewModel, FilterReset)
}

private fun setDialog(viewModel: PageViewModel, dialog: WorkerSort) = viewModel.uiState.update { it.copy(dialogVisibility = dialog) }
