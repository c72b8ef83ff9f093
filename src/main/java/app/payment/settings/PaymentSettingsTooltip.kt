package app.payment.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.locale.StringResources

typealias CoinType = app.bill.CoinType

/** The payment address's hint. */
@Composable
fun PaymentSettingsTooltip(title: StringResources) {
    Text(title.autoWithdrawalThresholdNote(), fontSize = 12.sp)
}
