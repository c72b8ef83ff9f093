package app.account2

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Loads the account of each (id, name) pair of [AccountViewModel.eventFlow] (PageLoadContinuation's step). */
class EventCollector(private val viewModel: AccountViewModel, continuation: Continuation<*>?) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val (id, name) = value as Pair<*, *>
        viewModel.loadAccount(Integer.parseInt(id as String), name as String)
    }
}
