package app.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import v6.H_2
import v6.N_2

@Suppress("UNCHECKED_CAST")
suspend fun StoreViewModel.collectTransferFlow() {
    N_2.h(H_2(this.events)).collectLatest(LoadStateCollector(this, null) as suspend (String) -> Unit)
}

/** Loads the outgoing page for each account sent to the view model. */
class CollectTransferFlow(private val store: StoreViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.collectTransferFlow()
}
