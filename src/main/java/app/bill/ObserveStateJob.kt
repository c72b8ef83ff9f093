package app.bill

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes the accounts sent to the view model and loads the first page for the latest one.
 */
@Suppress("UNCHECKED_CAST")
class ObserveStateJob(
    private val owner: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.events
            .asSharedFlow()
            .distinctUntilChanged()
            .collectLatest(QueryUpdateCoroutine(owner, null) as suspend (Any?) -> Unit)
    }
}
