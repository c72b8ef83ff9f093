package app.bill

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes the view model's refresh requests and handles the latest one.
 */
class ObserveStateJob(
    private val owner: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.refreshRequests
            .asSharedFlow()
            .distinctUntilChanged()
            .collectLatest(RefreshCollector(owner))
    }
}
