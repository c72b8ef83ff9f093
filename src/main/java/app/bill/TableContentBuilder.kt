/*
 * One function object whose four untyped slots are cast according to kind on every invoke. Kind 0
 * fills a lazy list with a header, spacers, control rows, an optional pagination row and one row
 * per bill. Kind 1 applies the first picked date. Any other kind reads a channel into a buffer and
 * stores the result in an IntRef. The casts only succeed when the slots were filled in the layout
 * the matching branch expects.
 */
package app.bill

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.header.HeaderContent
import app.list.IndexKey
import app.locale.StringResources
import io.ktor.client.plugins.SocketTimeoutException as ktorSocketTimeoutException
import io.ktor.client.request.HttpRequestData
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.datetime.LocalDate

/**
 * Shared callback selected by [kind]: 0 fills the bill list, 1 applies a picked date,
 * any other value reads from a channel into a buffer.
 */
class TableContentBuilder(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Maps maxDate to first, onDateSelected to second, dialogVisible to third and selectedDate to
     * fourth, which is the layout the kind 1 branch casts; the last two swap places relative to
     * the parameter list.
     */
    constructor(
        maxDate: LocalDate,
        onDateSelected: (LocalDate?) -> Unit,
        selectedDate: MutableState<LocalDate?>,
        dialogVisible: MutableState<Boolean>,
    ) : this(maxDate, onDateSelected, dialogVisible, selectedDate, 1)

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> build(arg as LazyListScope)

            1 -> {
                val dates = arg as List<*>
                // Only the first date is used. An empty list, or a date after maxDate, leaves the
                // selection, the callback and the dialog untouched; for example, a maxDate of 10
                // June and a pick of 11 June changes nothing.
                val picked = dates.firstOrNull() as LocalDate?
                if (picked != null && picked <= (first as LocalDate)) {
                    val selectedDate = fourth as MutableState<LocalDate?>
                    selectedDate.value = dates.firstOrNull() as LocalDate?
                    (second as (LocalDate?) -> Unit).invoke(selectedDate.value)
                    (third as MutableState<Boolean>).value = false
                }
            }

            else -> {
                val channel = second as ReadableByteChannel
                val context = fourth as CoroutineContext
                val buffer = arg as ByteBuffer
                val read =
                    try {
                        // The returned byte count, which is -1 at end of stream, is what ends up
                        // in the IntRef.
                        channel.read(buffer)
                    } catch (cause: Throwable) {
                        // a cancelled job reports its cancellation instead of the read failure
                        val cancellation = runCatching { context.job.getCancellationException() }.getOrNull()
                        val error = cancellation ?: cause
                        // Only a java.net timeout is wrapped as Ktor's timeout, using the request
                        // data from third; any other error, including a cancellation, is rethrown
                        // as it is.
                        throw if (error is SocketTimeoutException) {
                            ktorSocketTimeoutException(third as HttpRequestData, error)
                        } else {
                            error
                        }
                    }
                (first as Ref.IntRef).element = read
            }
        }
    }

    /**
     * Emits the header, controls and bill rows into the lazy list scope.
     */
    private fun build(scope: LazyListScope) {
        val stringResources = third as StringResources
        val billActions = first as BillActions
        val dateRangeState = fourth as MutableState<*>
        val tableUiState = second as BillTableUiState

        val header = HeaderContent(dateRangeState, stringResources, billActions, tableUiState, 7)
        scope.item { header.Content() }

        scope.item { SpacerItem.SmallSpacer.Content() }

        val sortRow = TableItemContent(tableUiState, stringResources, billActions, 0)
        scope.item { sortRow.Content() }

        val dateRangeRow = TableItemContent(stringResources, tableUiState, billActions)
        scope.item { dateRangeRow.Content() }

        val items = tableUiState.items
        // The pagination row is skipped for an empty page, so the list goes straight from the date
        // range row to the large spacer.
        if (items.isNotEmpty()) {
            val paginationRow = TableItemContent(tableUiState, stringResources, billActions, 2)
            scope.item { paginationRow.Content() }
        }

        scope.item { SpacerItem.LargeSpacer.Content() }

        val rowContent = BillTableContent(items, stringResources)
        scope.items(
            count = items.size,
            key = IndexKey(1, items),
            itemContent = rowContent,
        )
    }
}
