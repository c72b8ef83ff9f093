package app.mining2

import D6.u_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The earnings table's date range, as FunctionDispatcher kinds 17 and 18 read it; none before the dashboard's first state. */
val DashboardUiState?.dateRange: DateRange get() = this?.paginationState?.dateRange ?: DateRange(null, null)
val DateRange.start: u_2? get() = from
val DateRange.end: u_2? get() = to

/** FunctionDispatcher kind 17's coroutine: the range starts at [date]. */
class SetStartDateCoroutine(
    private val viewModel: MiningViewModel,
    private val date: u_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setDateRange(date, viewModel.dateRange.to)
}

/** FunctionDispatcher kind 17's coroutine for a start after the range's [end]: the range runs from [end] to [date]. */
class SwapStartDateCoroutine(
    private val viewModel: MiningViewModel,
    private val end: u_2,
    private val date: u_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setDateRange(end, date)
}

/** FunctionDispatcher kind 18's coroutine: the range ends at [date]. */
class SetEndDateCoroutine(
    private val viewModel: MiningViewModel,
    private val date: u_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setDateRange(viewModel.dateRange.from, date)
}

/** FunctionDispatcher kind 18's coroutine for an end before the range's [start]: the range runs from [date] to [start]. */
class SwapEndDateCoroutine(
    private val viewModel: MiningViewModel,
    private val date: u_2,
    private val start: u_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setDateRange(date, start)
}
