package app.bill

import app.locale.StringResources
import app.ui.ConnectedState
import app.ui.ErrorState
import app.util.toQueryDate
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the details for one bill and publishes the result.
 */
class LoadDetailsJob(
    private val owner: MainViewModel,
    private val query: String,
    private val table: StringResources,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.state
        val events = owner.events
        runCatching {
            val from = state.value.dateRange.from?.let { toQueryDate(it) }
            val to = state.value.dateRange.to?.let { toQueryDate(it) }
            owner.detailsSource.load(
                query,
                state.value.billType,
                state.value.filter,
                from,
                to,
            )
        }
            .onSuccess {
                events.emit(ConnectedState(table.removeOfflineWorkersConfirm()))
            }
            .onFailure {
                events.emit(ErrorState(message = table.genericError()))
            }
    }
}
