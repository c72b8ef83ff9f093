package routes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.account.ProfileCallback
import app.bill.BillItemUiState
import app.bill.LoadDetailsJob
import app.bill.MainViewModel
import app.bill.ResetStateCoroutine
import app.bill.ResultItem
import app.connection.ConnectedState
import app.connection.ErrorState
import app.filter.CoinFilter
import app.locale.StringResources
import app.paging.PageSelector
import app.rows.RowsPerPageSelector
import axis.description
import kotlinx.datetime.LocalDate
import org.koin.androidx.compose.koinViewModel
import s6.F_2

/**
 * The "Bills" route (J12, J13): the statement of the selected account, by coin, kind, rows per page,
 * page and date range, and its export by e-mail. It stands in for the bill table of
 * ComposeScreensKt.TableContent (app/bill/TableContentBuilder.kt kind 0).
 */
@Composable
fun BillsRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings: StringResources = appStrings()
    val viewModel = koinViewModel<MainViewModel>()
    val accountId = selectedAccountRow()?.accountId
    val state by viewModel.state.collectAsState()
    val listState by viewModel.listState.collectAsState()

    LaunchedEffect(accountId) {
        if (accountId != null) viewModel.events.emit(accountId)
    }

    MainScaffold(navController, drawerState, strings.bills()) {
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(
                            onClick = {
                                if (accountId != null) {
                                    F_2.B(viewModel.viewModelScope, null, null, LoadDetailsJob(viewModel, accountId, strings), 3)
                                }
                            },
                            enabled = accountId != null,
                        ) { Text(strings.exportData()) }
                        OutlinedButton(onClick = {
                            F_2.B(viewModel.viewModelScope, null, null, ResetStateCoroutine(viewModel, null), 3)
                            viewModel.fetchItem(accountId)
                        }) { Text(strings.clear()) }
                    }
                    when (val message = listState) {
                        is ConnectedState -> Text(message.message)
                        is ErrorState -> Text(message.message ?: strings.genericError(), color = MaterialTheme.colorScheme.error)
                        else -> {}
                    }
                    CoinFilter(Modifier, state.coinTypeSortOption, strings) { ProfileCallback(viewModel, accountId, 0)(it) }
                    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(strings.type())
                        for (billType in ResultItem.entries) {
                            FilterChip(
                                selected = billType == state.billType,
                                onClick = { ProfileCallback(viewModel, accountId, 1)(billType) },
                                label = { Text(billType.name) },
                            )
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        DateField(strings.from(), state.dateRange.from, Modifier.weight(1f)) { ProfileCallback(viewModel, accountId, 5)(it) }
                        DateField(strings.to(), state.dateRange.to, Modifier.weight(1f)) { ProfileCallback(viewModel, accountId, 4)(it) }
                    }
                    Row {
                        RowsPerPageSelector(state.rowsPerPage, strings) { ProfileCallback(viewModel, accountId, 2)(it) }
                        PageSelector(state.currentPage, state.totalPages) { ProfileCallback(viewModel, accountId, 3)(it) }
                    }
                }
            }
            items(state.items) { bill -> BillRow(bill, strings) }
        }
    }
}

/** A date typed as yyyy-MM-dd; a complete, valid date is handed to [onDate]. */
@Composable
private fun DateField(label: String, date: LocalDate?, modifier: Modifier, onDate: (LocalDate) -> Unit) {
    var text by remember(date) { mutableStateOf(date?.toString() ?: "") }
    OutlinedTextField(
        value = text,
        onValueChange = { input ->
            text = input
            if (input.length == 10) runCatching { LocalDate.parse(input) }.getOrNull()?.let(onDate)
        },
        label = { Text(label) },
        placeholder = { Text("yyyy-MM-dd") },
        singleLine = true,
        modifier = modifier,
    )
}

@Composable
private fun BillRow(bill: BillItemUiState, strings: StringResources) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(bill.time, style = MaterialTheme.typography.titleSmall)
        Row { Text(strings.coinTypeAlt(), Modifier.weight(1f)); Text(bill.coinType.name, Modifier.weight(2f)) }
        Row { Text(strings.type(), Modifier.weight(1f)); Text(bill.billLabel.description(strings), Modifier.weight(2f)) }
        Row { Text(strings.balanceChange(), Modifier.weight(1f)); Text(bill.balanceChange, Modifier.weight(2f)) }
        Row { Text(strings.balance(), Modifier.weight(1f)); Text(bill.balance, Modifier.weight(2f)) }
        HorizontalDivider(Modifier.padding(top = 8.dp))
    }
}
