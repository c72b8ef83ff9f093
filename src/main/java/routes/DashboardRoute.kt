package routes

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.locale.EnglishStrings
import app.mining2.BalanceUiState
import app.mining2.DashboardTableRow
import app.mining2.ErrorState
import app.mining2.HashrateChartData
import app.mining2.HashrateData
import app.mining2.IncomeChartData
import app.mining2.MiningViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The "Dashboard" route (J6): the selected account's balance, hashrate, hashrate and income charts
 * and earnings table from [MiningViewModel]. Stands in for ScreenComposablesKt.DashboardContent.
 */
@Composable
fun DashboardRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = EnglishStrings.INSTANCE
    val viewModel: MiningViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    MainScaffold(navController, drawerState, strings.dashboard()) {
        val current = state
        LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Button(onClick = { viewModel.refreshAll() }) { Text("↻") }
            }
            if (current == null) return@LazyColumn
            val error = current.errorState
            if (error is ErrorState) {
                item { Text(error.message ?: strings.genericError(), color = MaterialTheme.colorScheme.error) }
            }
            val balance = current.priceStats
            if (balance is BalanceUiState) {
                item {
                    Text(strings.balance(), style = MaterialTheme.typography.titleMedium)
                    Text(balance.balance)
                    Text(balance.balanceUsdt)
                }
            }
            val hashrate = current.hashrateStats
            if (hashrate is HashrateData) {
                item {
                    Text(strings.hashrate(), style = MaterialTheme.typography.titleMedium)
                    Text("${strings.oneHour()}: ${hashrate.hashrateHour}")
                    Text("${strings.oneDay()}: ${hashrate.hashrateDay}")
                }
            }
            val chart = current.chartData
            if (chart is HashrateChartData) {
                item {
                    Text(strings.hashrateChart(), style = MaterialTheme.typography.titleMedium)
                    LineChart(chart.hashrateChart.hashRate.data.map { (it as? Number)?.toDouble() })
                }
            }
            val income = current.incomeData
            if (income is IncomeChartData) {
                item {
                    Text(strings.incomeChart(), style = MaterialTheme.typography.titleMedium)
                    LineChart(income.incomeChart.series.orEmpty())
                }
            }
            val table = current.paginationState
            item { Text(strings.incomeDetails(), style = MaterialTheme.typography.titleMedium) }
            items(table.items.filterIsInstance<DashboardTableRow>()) { row ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(row.date)
                    Text(row.hashrate)
                    Text(row.rrPercent)
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(row.walletBtc)
                    Text(row.walletUsd)
                }
            }
            item {
                val accountId = current.settings.accountId
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(
                        enabled = accountId != null && table.currentPage > 1,
                        onClick = { scope.launch { viewModel.loadCoinData(accountId!!, startPage = table.currentPage - 1) } },
                    ) { Text("<") }
                    Text("${table.currentPage} / ${table.totalPages}")
                    TextButton(
                        enabled = accountId != null && table.currentPage < table.totalPages,
                        onClick = { scope.launch { viewModel.loadCoinData(accountId!!, startPage = table.currentPage + 1) } },
                    ) { Text(strings.next()) }
                }
            }
        }
    }
}

/** A plain line through [values] (gaps for missing points), scaled to the box. */
@Composable
private fun LineChart(values: List<Double?>) {
    val color = MaterialTheme.colorScheme.primary
    Canvas(Modifier.fillMaxWidth().height(120.dp)) {
        val points = values.withIndex().filter { it.value != null }
        if (points.size < 2) return@Canvas
        val max = points.maxOf { it.value!! }.takeIf { it > 0.0 } ?: 1.0
        val step = size.width / (values.size - 1)
        points.zipWithNext { a, b ->
            drawLine(
                color,
                Offset(a.index * step, size.height * (1 - (a.value!! / max).toFloat())),
                Offset(b.index * step, size.height * (1 - (b.value!! / max).toFloat())),
                strokeWidth = 3f,
            )
        }
    }
}
