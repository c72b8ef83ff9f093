package app.ui.selectors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bill.ResultItem
import app.bill.TableContentBuilder
import app.locale.StringResources
import app.ui.calendar.CalendarHeaderContent
import app.ui.calendar.MonthTitleContent
import app.util.BottomSheetDefaults
import java.time.YearMonth
import model.MonthState
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

// The bill table's selectors (app/bill/TableItemContent.kt kinds 0 and 1).

/** The kind of bills listed: the selected kind, and a menu of every kind. */
@Composable
fun BillTypeSelector(modifier: Modifier, billType: ResultItem, strings: StringResources, onSelect: (Any?) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(strings.type())
        TextButton(onClick = { expanded.value = true }) {
            Text(billType.name)
            Icon(Icons.Filled.ArrowDropDown, null)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            for (item in ResultItem.entries) {
                DropdownMenuItem(text = { Text(item.name) }, onClick = {
                    expanded.value = false
                    onSelect(item)
                })
            }
        }
    }
}

/**
 * The date range of the bills: its start and end, each picked in the date-range calendar
 * (app.util.BottomSheetDefaults.listContent with app/ui/calendar's weekday, month title and day contents; the picked day
 * goes through app.bill.TableContentBuilder kind 1: none after today), as epoch milliseconds (UTC midnight) to
 * [onFromClick] and [onToClick], and Clear.
 */
@Composable
fun DateRangeSelector(
    strings: StringResources,
    from: LocalDate?,
    to: LocalDate?,
    onFromClick: (Long) -> Unit,
    onToClick: (Long) -> Unit,
    onClearClick: () -> Unit,
) {
    Row(Modifier.padding(horizontal = 16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        DateButton(strings, strings.from(), from, onFromClick)
        DateButton(strings, strings.to(), to, onToClick)
        TextButton(onClick = onClearClick) { Text(strings.clear()) }
    }
}

@Composable
private fun DateButton(strings: StringResources, label: String, date: LocalDate?, onDate: (Long) -> Unit) {
    val dialogVisible = remember { mutableStateOf(false) }
    val selectedDate: MutableState<LocalDate?> = remember(date) { mutableStateOf(date) }
    OutlinedButton(onClick = { dialogVisible.value = true }) { Text("$label: ${date ?: "-"}") }
    if (dialogVisible.value) {
        val today = Clock.System.todayIn(TimeZone.UTC)
        val applyDate = TableContentBuilder(today, { picked: LocalDate? -> if (picked != null) onDate(picked.toEpochDays() * MILLIS_PER_DAY) }, selectedDate, dialogVisible)
        val shown = date ?: today
        val monthState = remember { mutableStateOf(MonthState(YearMonth.of(shown.year, shown.monthNumber), true)) }
        AlertDialog(
            onDismissRequest = { dialogVisible.value = false },
            confirmButton = {},
            title = { Text(label) },
            text = {
                BottomSheetDefaults.listContent(
                    monthState, null, null, { _: LocalDate -> }, CalendarHeaderContent.weekdayContent, MonthTitleContent, CalendarHeaderContent.dayContent,
                    null, applyDate, Modifier, currentComposer, 0, 0, 0,
                )
            },
        )
    }
}

/** The day of [millis], epoch milliseconds at UTC midnight as [DateRangeSelector] hands a picked day on. */
fun dayOfEpochMillis(millis: Long): LocalDate = LocalDate.fromEpochDays((millis / MILLIS_PER_DAY).toInt())

private const val MILLIS_PER_DAY = 86_400_000L
