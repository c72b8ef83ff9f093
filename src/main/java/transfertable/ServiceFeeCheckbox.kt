package transfertable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.locale.StringResources
import app.store.TableUiState
import app.store.TransferActions
import app.store.TransferSectionContent
import app.ui.calendar.CalendarPagerContent

/**
 * One tab of the transfers table: the coin filter, rows per page and pages, then one card per
 * transfer (app/ui/calendar/CalendarPagerContent kind 2); its copy button hands the card's text to
 * [onTransferClick].
 */
fun ServiceFeeCheckbox(
    scope: LazyListScope,
    actions: TransferActions,
    uiState: TableUiState,
    strings: StringResources,
    onTransferClick: (String) -> Unit,
) {
    scope.TransferSectionContent(uiState, strings, actions)
    val items = uiState.items
    val row = CalendarPagerContent(items, strings, { text: Any? -> onTransferClick(text as String) }, 2)
    scope.items(count = items.size, key = { index -> "${items[index].time}/${items[index].address}/$index" }) { index ->
        row(this, index, currentComposer, 0)
    }
}
