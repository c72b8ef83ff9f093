package app.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

object BottomSheetDefaults {
    /** The one item of a drawable (setOf), the app's [app.resources.ResourceItem] handed on as compose resources' own. */
    @OptIn(InternalResourceApi::class)
    @JvmStatic
    fun itemsOf(item: app.resources.ResourceItem): Set<ResourceItem> = setOf(ResourceItem(setOf(), item.path, -1, -1))

    /**
     * The date-range calendar: the month of [state] between its year (<<, >>) and month (<, >) steps
     * (app.ui.WatcherDialogAction kinds 13, 11, 12, 14), its title by [monthTitle] (MonthTitleContent), then a grid of
     * seven columns (app.ui.calendar.CalendarGridContent): the weekday row by [weekdayContent], the blanks before the
     * first day, the days by [dayContent] and the blanks after the last. A tap on a day picks it, hands it to
     * [onDayClick] and the days picked to [onSelectionChange]. [layoutConfig] and [layoutOptions] are handed on to the
     * restart only. app/ui/calendar/ListContentLambda restarts it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun listContent(
        state: MutableState<*>, layoutConfig: layout.LayoutConfig?, layoutOptions: layout.LayoutOptions?, onDayClick: Function1<*, Unit>,
        weekdayContent: Function3<*, *, *, Unit>, monthTitle: Function4<*, *, *, *, Unit>, dayContent: Function3<*, *, *, Unit>,
        scope: pricing.BtcPriceUpdater?, onSelectionChange: Function1<*, Unit>, modifier: Modifier?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.startRestartGroup(-1006893542)
        N.compose(composer) {
            val monthState = state as MutableState<model.MonthState>
            val coroutineScope = rememberCoroutineScope()
            val calendarScope = scope ?: remember(coroutineScope) { pricing.BtcPriceUpdater(coroutineScope) }
            val selection = remember { model.DateSelection(emptyList()) }
            val yearMonth = monthState.value.yearMonth
            val steps = state as MutableState<Any?>
            Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(app.ui.WatcherDialogAction(steps, 13)) { Text("<<") }
                    TextButton(app.ui.WatcherDialogAction(steps, 11)) { Text("<") }
                    (monthTitle as Function4<java.time.Month, Int, Composer, Int, Unit>)(yearMonth.month, yearMonth.year, currentComposer, 0)
                    TextButton(app.ui.WatcherDialogAction(steps, 12)) { Text(">") }
                    TextButton(app.ui.WatcherDialogAction(steps, 14)) { Text(">>") }
                }
                LazyVerticalGrid(GridCells.Fixed(7), Modifier.heightIn(max = 320.dp)) {
                    // the grid reads the month again when it changes, before this content is composed anew
                    val shown = monthState.value.yearMonth
                    val leading = shown.atDay(1).dayOfWeek.ordinal
                    val days = shown.lengthOfMonth()
                    val trailing = (7 - (leading + days) % 7) % 7
                    app.ui.calendar.CalendarGridContent(
                        monthState, leading, days, trailing, weekdayContent, selection, calendarScope, onDayClick, onSelectionChange, dayContent,
                    ).invoke(this)
                }
            }
        }
        composer.endRestartGroup()?.updateScope(
            app.ui.calendar.ListContentLambda(
                state, layoutConfig, layoutOptions, onDayClick, weekdayContent, monthTitle, dayContent, scope, onSelectionChange, modifier,
                changed, changed1, defaults,
            ) as (Composer, Int) -> Unit,
        )
    }

    /**
     * The date-range calendar's cell [index] (app.ui.calendar.CalendarGridItem): the first [weekdayCount] cells are the
     * weekday row ([weekdayContent] over app.ui.calendar.WeekDays), then [leadingCount] blanks, the [dayCount] days of
     * [monthState]'s month ([dayContent] over a model.DayState, picked when [selection] holds it; a tap picks it
     * alone and hands it to [onDayClick] and the selection to [onSelectionChange]), and blanks. [state] and [scope] go
     * to its restart, app/ui/calendar/SettingsContentLambda.
     */
    @JvmStatic
    @JvmName("settingsContent")
    @Suppress("UNCHECKED_CAST")
    fun CalendarCell(
        index: Int, state: MutableState<*>, weekdayCount: Int, leadingCount: Int, dayCount: Int, weekdayContent: Function3<*, *, *, Unit>,
        selection: model.DateSelection, monthState: model.MonthState, scope: pricing.BtcPriceUpdater, onDayClick: Function1<*, Unit>,
        onSelectionChange: Function1<*, Unit>, dayContent: Function3<*, *, *, Unit>, composer: Composer, changed: Int, changed1: Int,
    ) {
        composer.startRestartGroup(1140165287)
        N.compose(composer) {
            val day = index - weekdayCount - leadingCount
            when {
                index < weekdayCount ->
                    (weekdayContent as Function3<java.time.DayOfWeek, Composer, Int, Unit>)(
                        app.ui.calendar.WeekDays.allDays[index] as java.time.DayOfWeek, currentComposer, 0,
                    )
                day in 0 until dayCount -> {
                    val yearMonth = monthState.yearMonth
                    val date = LocalDate(yearMonth.year, yearMonth.monthValue, day + 1)
                    val dayState = model.DayState(model.Day(date), date in selection.selected) {
                        selection.selected = listOf(date)
                        (onDayClick as (LocalDate) -> Unit)(date)
                        (onSelectionChange as (Any?) -> Unit)(selection.selected)
                    }
                    (dayContent as Function3<model.DayState, Composer, Int, Unit>)(dayState, currentComposer, 0)
                }
                else -> Box(Modifier.size(40.dp))
            }
        }
        composer.endRestartGroup()?.updateScope(
            app.ui.calendar.SettingsContentLambda(
                index, state, weekdayCount, leadingCount, dayCount, weekdayContent, selection, monthState, scope, onDayClick,
                onSelectionChange, dayContent, changed, changed1,
            ) as (Composer, Int) -> Unit,
        )
    }
}
