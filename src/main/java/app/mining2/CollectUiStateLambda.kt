/*
 * Collects the view model's refresh requests, skips consecutive duplicates, and hands each value
 * to SelectItemLambda; collectLatest cancels a still-running handler when a newer value arrives.
 */
package app.mining2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class CollectUiStateLambda(private val viewModel: MiningViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // A shared flow never completes, so this call suspends until the calling coroutine is
        // cancelled.
        viewModel.refreshRequests
            .asSharedFlow()
            .distinctUntilChanged()
            .collectLatest(SelectItemLambda(viewModel))
    }

}
