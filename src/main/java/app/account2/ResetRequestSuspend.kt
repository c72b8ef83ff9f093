package app.account2

import kotlinx.coroutines.CoroutineScope
import status.IdleState

/**
 * Sends IdleState and may suspend until updateState accepts it.
 */
suspend fun CoroutineScope.resetRequest(viewModel: AccountViewModel) {
    viewModel.updateState.emit(IdleState)
}
