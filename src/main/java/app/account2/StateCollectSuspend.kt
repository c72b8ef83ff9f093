package app.account2

import kotlinx.coroutines.CoroutineScope
import v6.H_2
import v6.N_2

/**
 * Feeds eventFlow into PageLoadContinuation and suspends while that collection runs.
 */
suspend fun CoroutineScope.collectState(viewModel: AccountViewModel) {
    N_2.g(N_2.h(H_2(viewModel.eventFlow)), PageLoadContinuation(viewModel, null))
}
