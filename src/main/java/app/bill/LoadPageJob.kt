/*
 * Fetches one page of bills for the given key, filter and sort and writes it into the owner's
 * table state. It turns isLoading on before the request and off again on both outcomes. The date
 * bounds come from the current range, and each server row is mapped to a BillItemUiState. The page
 * number, page count and page size come from the response context. A failure goes to the owner's
 * list state as an ErrorState carrying the throwable.
 */
package app.bill

import app.format.formatAmount
import app.mining2.ImageQuality
import app.screenstate.ErrorState
import app.util.formatTimestamp
import app.util.toQueryDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads one page of bills into the table state.
 */
class LoadPageJob(
    private val owner: MainViewModel,
    private val key: String,
    private val page: Int,
    private val pageSize: Int,
    private val filter: CoinType,
    private val sort: ResultItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.state
        // This is set before the request, so the flag is already on while the repository call
        // suspends.
        state.update { it.copy(isLoading = true) }

        runCatching {
            val from = state.value.dateRange.from?.let { toQueryDate(it) }
            val to = state.value.dateRange.to?.let { toQueryDate(it) }
            owner.repository.page(key, page, pageSize, filter, sort, from, to)
        }
            .onSuccess { resp ->
                state.update { current ->
                    val items = resp.data.map { d ->
                        BillItemUiState(
                            formatTimestamp(d.time),
                            filter,
                            ServerKind.entries.firstOrNull { it.serverResponse == d.type }
                                ?: ServerKind.UNKNOWN,
                            formatAmount(d.profit),
                            formatAmount(d.balance),
                        )
                    }
                    val pageInfo = resp.context
                    // The filter and sort passed to this job replace the ones in state, so the
                    // state matches the page that was actually fetched.
                    current.copy(
                        isLoading = false,
                        coinTypeSortOption = filter,
                        billType = sort,
                        items = items,
                        currentPage = pageInfo.page,
                        totalPages = pageInfo.pageCount(),
                        rowsPerPage = ImageQuality.toImageQuality(pageInfo.perPage),
                    )
                }
            }
            .onFailure { error ->
                state.update { current -> current.copy(isLoading = false) }
                val events = owner.listState
                // an error already on screen is not replaced
                if (events.value !is ErrorState) {
                    events.update { ErrorState(throwable = error) }
                }
            }
    }
}
