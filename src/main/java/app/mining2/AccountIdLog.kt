/*
 * Prints the stored account id, then loads coin data with the requested count as the mode; a null
 * id stops before loading.
 */
package app.mining2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun MiningViewModel.accountIdLog(count: Int) {
    val accountId = chartSettings.accountId()
    println("account id is: $accountId")
    // Printing comes first, so a missing id is still logged as null.
    if (accountId == null) return
    loadCoinData(accountId, mode = count)
}

/** FunctionDispatcher kind 16's coroutine: the earnings table's page [count]. */
class AccountIdLog(
    private val viewModel: MiningViewModel,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.accountIdLog(count)
}
