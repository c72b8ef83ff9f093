package table

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import app.locale.StringResources

// The bill table under the names EdgeToEdgeImpl.TableScreenContent gives it.

typealias TableViewModel = app.bill.BillActions
typealias TableUiState = app.bill.BillTableUiState

/**
 * The bill list's content. The tree's is app/bill/TableContentBuilder kind 0 (same arguments), not
 * in the build yet (helper i12's): until it is, the bills alone, one line each.
 */
class TableListContent(
    @Suppress("unused") private val actions: TableViewModel, private val uiState: TableUiState,
    @Suppress("unused") private val strings: StringResources, @Suppress("unused") private val listHeight: androidx.compose.runtime.State<Any?>,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(uiState.items) { bill -> Text("${bill.time} ${bill.coinType} ${bill.balanceChange} ${bill.balance}") }
    }
}
