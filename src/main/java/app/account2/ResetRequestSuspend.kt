package app.account2

import kotlinx.coroutines.CoroutineScope
import status.IdleState

/**
 * Sends IdleState and may suspend until updateState accepts it.
 */
suspend fun CoroutineScope.resetRequest(viewModel: AccountViewModel) {
    viewModel.updateState.emit(IdleState)
}

/** The step as the screen's actions launch it (ReceiverAction kind 17). */
class ResetRequestSuspend(private val viewModel: AccountViewModel, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.resetRequest(viewModel)
}
