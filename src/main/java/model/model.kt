package model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.YearMonth
import kotlinx.datetime.LocalDate

// The date-range calendar's state (app/ui/calendar): the tree's lambdas name these and hold them nowhere.

/** The month the calendar shows ([yearMonth]; app.ui.WatcherDialogAction kinds 11 to 14 step it), with or without the weekday row. */
data class MonthState(val yearMonth: YearMonth, val showWeekdays: Boolean)

/** A day of the shown month. */
class Day(val date: LocalDate)

/** A day cell's state: its [day], whether it is picked, and what a tap on it does. */
class DayState(val day: Day, val isSelected: Boolean, val onClick: () -> Unit)

/** The days picked so far. */
class DateSelection(initial: List<LocalDate>) {
    var selected: List<LocalDate> by mutableStateOf(initial)
}
