package app.ui.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.locale.StringResources
import app.mining2.IncomeChartData
import app.payment.settings.PaymentSettingsUiState
import app.payment.settings.WithdrawalOff
import app.payment.settings.WithdrawalSettings
import app.ui.components.LineChart
import app.ui.theme.LocalAppColors

/** The income chart: profit per day. */
@Composable
fun IncomeChart(incomeChartData: IncomeChartData) {
    LineChart(incomeChartData.incomeChart.series.orEmpty())
}

/** The LTC account's payment address (its auto withdrawal's wallet and minimal payment), or Off. */
@Composable
fun LtcPaymentSettings(title: StringResources, state: PaymentSettingsUiState) {
    when (val withdrawal = state.autoWithdrawal) {
        is WithdrawalSettings -> {
            Text(withdrawal.wallet, color = LocalAppColors.current.onSurface, fontSize = 14.sp)
            Text("${title.minimalPayment()}: ${withdrawal.minPayOut}", color = LocalAppColors.current.onSurface, fontSize = 12.sp)
        }
        WithdrawalOff -> Text(title.off(), color = LocalAppColors.current.onSurface, fontSize = 14.sp)
    }
}
