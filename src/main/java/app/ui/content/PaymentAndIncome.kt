package app.ui.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.locale.StringResources
import app.mining2.IncomeChartData
import app.payment.settings.PaymentSettingsUiState
import app.ui.components.LineChart
import app.ui.theme.LocalAppColors

/** The income chart: profit per day. */
@Composable
fun IncomeChart(incomeChartData: IncomeChartData) {
    LineChart(incomeChartData.incomeChart.series.orEmpty())
}

/** The LTC account's payment settings: its balance. */
@Composable
fun LtcPaymentSettings(title: StringResources, state: PaymentSettingsUiState) {
    Text(state.balance, color = LocalAppColors.current.onSurface, fontSize = 14.sp)
}
