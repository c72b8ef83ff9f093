/*
 * Loads coin data in mode 1 for the stored account, passing the quality's level as the range, and
 * wraps that call in a class a dispatcher can run as a coroutine.
 */
package app.mining2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun MiningViewModel.accountProcess(source: ImageQuality) {
    // Without a stored account id nothing is loaded.
    val accountId = chartSettings.accountId() ?: return

    loadCoinData(accountId, range = source.level, mode = 1)
}

/** FunctionDispatcher kind 15's coroutine: the earnings table with [source] rows per page. */
class AccountProcess(
    private val viewModel: MiningViewModel,
    private val source: ImageQuality,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.accountProcess(source)
}
