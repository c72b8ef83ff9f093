package app.ui.calendar

// Names the calendar and list item lambdas use.

typealias DispatchItemScope = androidx.compose.foundation.lazy.LazyItemScope

/** A `when` that meets a value it doesn't handle. */
typealias ExhaustiveError = D6.a_2

/** The month pager's start effect over its state (CalendarPagerContent kind 0): SuspendedLoadLambda. */
typealias PagerEffect = SuspendedLoadLambda

// The date-range calendar's state and composables (model/model.kt, app/util/util.kt, dialogs/dialogs.kt, icons/icons.kt).
typealias MonthState = model.MonthState
typealias DateSelection = model.DateSelection
typealias DayState = model.DayState
typealias BtcPriceUpdater = pricing.BtcPriceUpdater
typealias BottomSheetDefaults = app.util.BottomSheetDefaults
typealias AlertDialogs = dialogs.AlertDialogs
typealias IconCache = icons.IconCache

/** ComposableLambdaImpl(key, block, tracked), the runtime's own (it is every FunctionN that a grid item's content is). */
fun ComposableContent(key: Int, block: Any, tracked: Boolean) = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

/** TextAlign from its int (3 is Center). */
fun ComposeLambda(value: Int): androidx.compose.ui.text.style.TextAlign = style.TextAlign(value)

/** A lazy grid's intervals (app.compose.LazyGridIntervals), as CalendarGridContent adds its cells. */
val app.compose.LazyGridScope.c: app.compose.LazyGridIntervals get() = app.compose.LazyGridIntervals(this)
