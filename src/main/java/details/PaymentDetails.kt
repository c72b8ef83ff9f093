package details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locale.StringResources
import app.store.TransferItemUiState

/** A payment's details: time, amount, commission, address and transaction id (a tap copies the last two), and [info]. */
@Composable
fun PaymentDetails(strings: StringResources, payment: TransferItemUiState, onDismiss: () -> Unit, paymentActions: (String) -> Unit, info: String?) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(strings.ok()) } },
        text = {
            Column {
                Text("${strings.paymentTimeUtc()}: ${payment.time}")
                Text("${strings.coinAmount()}: ${payment.coinAmount} ${payment.coinType}")
                payment.commission?.let { Text("${strings.commission()}: $it") }
                Text("${strings.address()}: ${payment.address}", Modifier.clickable { paymentActions(payment.address) })
                payment.txid?.let { txid -> Text(txid, Modifier.clickable { paymentActions(txid) }) }
                info?.let { Text(it) }
            }
        },
    )
}
