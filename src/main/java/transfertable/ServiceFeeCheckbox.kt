package transfertable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.StringResources
import app.store.AccountStatus
import app.store.TableUiState
import app.store.TransferActions
import app.store.TransferItemUiState
import app.store.TransferSectionContent
import axis.description

/**
 * One tab of the transfers table: the coin filter, rows per page and pages, then one card per
 * transfer; a tap on its address or transaction id hands that text to [onTransferClick].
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
    scope.items(count = items.size, key = { index -> "${items[index].time}/${items[index].address}/$index" }) { index ->
        TransferRow(items[index], strings, onTransferClick)
    }
}

@Composable
private fun TransferRow(item: TransferItemUiState, strings: StringResources, onTransferClick: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(item.time, style = MaterialTheme.typography.titleSmall)
        Field(strings.coinTypeAlt(), item.coinType)
        Field(strings.type(), item.billLabel.description(strings))
        Field(strings.coinAmount(), item.coinAmount)
        item.commission?.let { Field(strings.commission(), it) }
        Field(strings.address(), item.address, if (item.address.isNotEmpty()) Modifier.clickable { onTransferClick(item.address) } else Modifier)
        item.txid?.let { txid -> Field("TxID", txid, Modifier.clickable { onTransferClick(txid) }) }
        Field(strings.status(), statusText(item.status, strings))
        HorizontalDivider(Modifier.padding(top = 8.dp))
    }
}

@Composable
private fun Field(label: String, value: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth()) {
        Text(label, Modifier.weight(1f))
        Text(value, Modifier.weight(2f))
    }
}

private fun statusText(status: AccountStatus, strings: StringResources): String = when (status) {
    AccountStatus.ACTIVE -> strings.active()
    AccountStatus.INACTIVE -> strings.inactive()
    else -> status.code
}
