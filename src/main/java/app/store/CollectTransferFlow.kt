package app.store

import kotlinx.coroutines.flow.collectLatest
import v6.H_2
import v6.N_2

suspend fun StoreViewModel.collectTransferFlow() {
    N_2.h(H_2(this.events)).collectLatest(LoadStateCollector(this))
}
