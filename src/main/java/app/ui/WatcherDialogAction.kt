/*
 * Turns a fixed integer index into one change to a shared state holder. invoke() either writes
 * true or false, flips a Boolean, or moves a MonthState's yearMonth by one month or one year. The
 * index is fixed when the object is built, so several instances can share one state, each
 * performing a different action. Every branch casts state.value, so the state must hold the type
 * that its index expects.
 */
package app.ui

import app.future.DateConversions
import app.widget2.ComposeHelpers
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * Indices 0 to 10 write true on even numbers and false on odd ones. Indices 11 to 14 shift a
 * MonthState, 15 to 20 and 22 to 23 write fixed values, and 21, 24 to 26 and every other index,
 * negatives included, flip a Boolean.
 */
internal class WatcherDialogAction(val state: MutableState2, val index: Int) :
        Callback {
    override operator fun invoke() {
        when (index) {
            0 -> state.value = true
            1 -> state.value = false
            2 -> state.value = true
            3 -> state.value = false
            4 -> state.value = true
            5 -> state.value = false
            6 -> state.value = true
            7 -> state.value = false
            8 -> state.value = true
            9 -> state.value = false
            10 -> state.value = true
            // previous month
            11 -> {
                // The month and year cases work the same way. They convert yearMonth to a
                // LocalDate, shift it with kotlinx.datetime, and convert it back with
                // ComposeHelpers.toYearMonth. They then copy the current MonthState with only
                // yearMonth replaced, so its other fields are kept.
                val yearMonth = (state.value as MonthState).yearMonth
                val current = state.value as MonthState
                val date = DateConversions.toLocalDate(yearMonth)
                // Subtracting a month from a January date lands in December of the previous year,
                // because kotlinx.datetime carries the year.
                val shifted = date.minus(1, DateTimeUnit.MONTH)
                state.value = current.copy(yearMonth = ComposeHelpers.toYearMonth(shifted))
            }
            // next month
            12 -> {
                val yearMonth = (state.value as MonthState).yearMonth
                val current = state.value as MonthState
                val date = DateConversions.toLocalDate(yearMonth)
                // Adding a month to a December date moves to January of the next year.
                val shifted = date.plus(1, DateTimeUnit.MONTH)
                state.value = current.copy(yearMonth = ComposeHelpers.toYearMonth(shifted))
            }
            // previous year
            13 -> {
                val yearMonth = (state.value as MonthState).yearMonth
                val current = state.value as MonthState
                val date = DateConversions.toLocalDate(yearMonth)
                // A one-year shift leaves the month unchanged.
                val shifted = date.minus(1, DateTimeUnit.YEAR)
                state.value = current.copy(yearMonth = ComposeHelpers.toYearMonth(shifted))
            }
            // next year
            14 -> {
                val yearMonth = (state.value as MonthState).yearMonth
                val current = state.value as MonthState
                val date = DateConversions.toLocalDate(yearMonth)
                val shifted = date.plus(1, DateTimeUnit.YEAR)
                state.value = current.copy(yearMonth = ComposeHelpers.toYearMonth(shifted))
            }
            15 -> state.value = true
            16 -> state.value = false
            17 -> state.value = false
            18 -> state.value = true
            19 -> state.value = false
            20 -> state.value = false
            // The cast throws if state.value holds anything but a Boolean, null included.
            21 -> state.value = !(state.value as Boolean)
            22 -> state.value = true
            23 -> state.value = false
            24 -> state.value = !(state.value as Boolean)
            25 -> state.value = !(state.value as Boolean)
            26 -> state.value = !(state.value as Boolean)
            else -> state.value = !(state.value as Boolean)
        }
    }
}
