/*
 * Calls the owner's local source with the query, the coin and bill options and the date bounds
 * from the owner's state. It then emits to the owner's list state a ConnectedState with the
 * sent-data text on success, or an ErrorState with the generic error text on failure.
 */
package app.bill

import app.locale.StringResources
import app.screenstate.ConnectedState
import app.screenstate.ErrorState
import app.util.toQueryDate
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for the statement of the filtered range by e-mail and publishes the result.
 */
class LoadDetailsJob(
    private val owner: MainViewModel,
    private val query: String,
    private val table: StringResources,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.state
        val events = owner.listState
        runCatching {
            // A missing bound stays null rather than being converted.
            val from = state.value.dateRange.from?.let { toQueryDate(it) }
            val to = state.value.dateRange.to?.let { toQueryDate(it) }
            owner.localSource.load(
                query,
                state.value.coinTypeSortOption,
                state.value.billType,
                from,
                to,
            )
        }
            .onSuccess {
                events.emit(ConnectedState(table.requestedDataSent()))
            }
            .onFailure {
                events.emit(ErrorState(message = table.genericError()))
            }
    }
}
