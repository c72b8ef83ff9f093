package app.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.compose.lambdas.PrimaryChartMode
import app.locale.StringResources
import app.mining2.HashrateChartData
import app.mining2.UserSettings
import app.payment.settings.PaymentSettingsUiState
import app.payment.settings.WithdrawalOff
import app.payment.settings.WithdrawalSettings
import app.ui.components.ChartTitle
import app.ui.components.LineChart
import app.ui.theme.LocalAppColors

/** The BTC account's payment address (its auto withdrawal's wallet and minimal payment), or Off. */
@Composable
fun BtcPaymentSettings(title: StringResources, state: PaymentSettingsUiState) {
    when (val withdrawal = state.autoWithdrawal) {
        is WithdrawalSettings -> {
            Text(withdrawal.wallet, color = LocalAppColors.current.onSurface, fontSize = 14.sp)
            Text("${title.minimalPayment()}: ${withdrawal.minPayOut}", color = LocalAppColors.current.onSurface, fontSize = 12.sp)
        }
        WithdrawalOff -> Text(title.off(), color = LocalAppColors.current.onSurface, fontSize = 14.sp)
    }
}

/** The dashboard's title and the selected account. */
@Composable
fun DashboardHeader(header: UserSettings, d: StringResources) {
    Column {
        Text(d.dashboard(), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        header.accountId?.let { Text(it, color = LocalAppColors.current.secondary, fontSize = 12.sp) }
    }
}

/** The hashrate chart with its mode switch (true: the first mode). */
@Composable
fun HashrateChart(
    hashrateChartUiState: HashrateChartData,
    selectChartMode: (Boolean) -> Unit,
    d: StringResources,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            ChartTitle(d.hashrateChart())
            TextButton(onClick = { selectChartMode(hashrateChartUiState.selectedMode != PrimaryChartMode) }) {
                Text(if (hashrateChartUiState.selectedMode == PrimaryChartMode) d.oneHour() else d.oneDay())
            }
        }
        LineChart(hashrateChartUiState.hashrateChart.hashRate.data.map { (it as? Number)?.toDouble() })
    }
}
