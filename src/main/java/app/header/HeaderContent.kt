package app.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import app.bill.BillActions
import app.bill.BillTableUiState
import app.locale.StringResources
import app.ui2.ActionButton

/**
 * The bill table's header ([kind] 7): its title and the export button (app.ui2.ActionButton, disabled while the
 * table loads). Its height goes to [heightState], where the table's loading overlay starts.
 */
class HeaderContent(
    private val heightState: MutableState<*>,
    private val strings: StringResources,
    private val actions: BillActions,
    private val uiState: BillTableUiState,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        Row(
            Modifier.fillMaxWidth().padding(16.dp).onSizeChanged { (heightState as MutableState<Any?>).value = it.height },
            Arrangement.SpaceBetween,
            Alignment.CenterVertically,
        ) {
            Text(strings.bills(), style = MaterialTheme.typography.titleMedium)
            ActionButton(Modifier, strings.exportData(), !uiState.isLoading, actions.onClickExport, currentComposer, 0, 0)
        }
    }
}
