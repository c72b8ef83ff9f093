package app.ui.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.ui.text.input.ImeAction
import app.mining2.ImageQuality
import app.ui.dashboard.WorkerSort
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.chartdata.ChartData
import app.chartdata.ChartLine
import app.chartdata.ChartState
import app.points.ChartPoint
import app.ui.AccountSectionLambda
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.StringResources
import app.mining2.BalanceUiState
import app.mining2.DashboardTableRow
import app.mining2.DashboardTableUiState
import app.mining2.HashrateData
import app.mining2.UserSettings
import app.ui.dashboard.DashboardUiStates
import app.ui.theme.LocalAppColors

/** A hidden-text password field bound to [state]. */
@Composable
fun PasswordField(state: MutableState<String>, isError: Boolean) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        isError = isError,
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
    )
}

/** An info icon that shows [content] while pressed open. */
@Composable
fun InfoTooltip(content: @Composable () -> Unit) {
    var open by remember { mutableStateOf(false) }
    IconButton(onClick = { open = !open }) {
        Icon(Icons.Outlined.Info, contentDescription = null, tint = LocalAppColors.current.secondary)
    }
    if (open) content()
}

/** The code input's "resend" action. */
@Composable
fun ResendButton(onResendClick: () -> Unit) {
    TextButton(onClick = onResendClick) { Text("↻") }
}

/** A dialog's header: the close button. */
@Composable
fun DialogHeader(d: StringResources, onDismiss: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/** The title above a chart. */
@Composable
fun ChartTitle(text: String) {
    Text(text, color = LocalAppColors.current.onSurface, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}

/** A message card's body: [content], the [message] and a close button. */
@Composable
fun MessageCardContent(content: @Composable () -> Unit, message: String, onDismiss: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        content()
        Text(message, modifier = Modifier.weight(1f))
        IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/** Asks once whether to sign in with biometry from now on. */
@Composable
fun BiometryDialog(d: StringResources, shouldAskBiometry: Boolean, biometryWasAsked: () -> Unit, enableBiometry: () -> Unit) {
    if (!shouldAskBiometry) return
    AlertDialog(
        onDismissRequest = biometryWasAsked,
        text = { Text(d.enableBiometry()) },
        confirmButton = {
            TextButton(onClick = {
                enableBiometry()
                biometryWasAsked()
            }) { Text(d.ok()) }
        },
        dismissButton = { TextButton(onClick = biometryWasAsked) { Text(d.cancel()) } },
    )
}

/** The dashboard's header part of its states. */
data class DashboardState(val header: UserSettings)

fun toDashboardState(dashboardUiStates: DashboardUiStates): DashboardState = DashboardState(dashboardUiStates.settings)

/** The earnings table with its export, date range and paging. */
@Composable
fun DashboardTable(
    dashboardTableUiState: DashboardTableUiState,
    d: StringResources,
    onClickExport: () -> Unit,
    onRowsPerPageChange: (Int) -> Unit,
    onPageSelected: (Any) -> Unit,
    onFromClick: (Any) -> Unit,
    onToClick: (Any) -> Unit,
    onClearClick: () -> Unit,
    onCopyClicked: (Any) -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(d.incomeDetails(), fontWeight = FontWeight.SemiBold)
            // The export button, as the bill table's header (app.header.HeaderContent) has it
            app.ui2.ActionButton(Modifier, d.exportData(), true, onClickExport, currentComposer, 0, 0)
        }
        // The date range through the bills' calendar; the picked day goes on as epoch milliseconds
        app.ui.selectors.DateRangeSelector(
            d, dashboardTableUiState.dateRange.from, dashboardTableUiState.dateRange.to, onFromClick, onToClick, onClearClick,
        )
        for (row in dashboardTableUiState.items.filterIsInstance<DashboardTableRow>()) {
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
        Row(verticalAlignment = Alignment.CenterVertically) {
            val page = dashboardTableUiState.currentPage
            TextButton(enabled = page > 1, onClick = { onPageSelected(page - 1) }) { Text("<") }
            Text("$page / ${dashboardTableUiState.totalPages}")
            TextButton(enabled = page < dashboardTableUiState.totalPages, onClick = { onPageSelected(page + 1) }) {
                Text(d.next())
            }
        }
    }
}

/**
 * A line through [values] (missing points left out), drawn by the tree's chart (AccountSectionLambda kind 6:
 * ChartView with ChartDrawer, ChartScaleHandler and the y axis of ChartAxisLabels over a ChartState).
 */
@Composable
fun LineChart(values: List<Double?>) {
    val color = LocalAppColors.current.primary
    val state = remember(values, color) {
        val points = values.withIndex().mapNotNull { (i, v) -> v?.let { ChartPoint(i.toFloat(), it.toFloat()) } }
        ChartState(ChartData(listOf(ChartLine(points, color))), xAxisValue = 8f, yAxisValue = 8f)
    }
    AccountSectionLambda(6, state, Modifier.fillMaxWidth().height(160.dp)).invoke(currentComposer, 0)
}

fun detailsIcon(): ImageVector = Icons.Filled.Info

/** A search field: [onSearch] runs on the search key or the search button. */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit, onSearch: (String) -> Unit, modifier: Modifier) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        trailingIcon = { IconButton(onClick = { onSearch(value) }) { Icon(Icons.Filled.Search, contentDescription = null) } },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch(value) }),
    )
}

/** The worker list's sort column: one chip per column, the [selected] one checked. */
@Composable
fun SortSelector(modifier: Modifier, selected: WorkerSort, strings: StringResources, onSelect: (WorkerSort) -> Unit) {
    Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (sort in WorkerSort.entries) {
            FilterChip(selected = sort == selected, onClick = { onSelect(sort) }, label = { androidx.compose.material3.Text(sortLabel(sort, strings)) })
        }
    }
}

private fun sortLabel(sort: WorkerSort, strings: StringResources): String = when (sort) {
    WorkerSort.WORKER -> strings.workerName()
    WorkerSort.TEN_MIN_AVERAGE -> strings.tenMinAverage()
    WorkerSort.HOUR_AVERAGE -> strings.oneHourAverage()
    WorkerSort.DAY_AVERAGE -> strings.oneDayAverage()
    WorkerSort.REJECT_RATE -> strings.rejectRate()
    WorkerSort.LAST_SUBMIT -> strings.lastSubmit()
}

/** The rows per page, as a row count. */
@Composable
fun RowsPerPageSelector(rowsPerPage: ImageQuality, strings: StringResources, onRowsPerPageChange: (Int) -> Unit) =
    app.rows.RowsPerPageSelector(rowsPerPage, strings) { onRowsPerPageChange(it.value) }

@Composable
fun PageNavigator(currentPage: Int, totalPages: Int, onPageChange: (Int) -> Unit) =
    app.paging.PageSelector(currentPage, totalPages, onPageChange)
