/*
 * Supplies two renderers for calendar header content, chosen by kind. Kind 0 draws a DayState
 * through AlertDialogs.DayCell, and any other kind draws a short weekday label. The companion
 * keeps one shared instance of each, so callers use dayContent or weekdayContent instead of
 * building new ones.
 */
package app.ui.calendar

import androidx.compose.runtime.Composer
import app.ui2.ComposeUnits
import app.compat2.Text
import java.time.DayOfWeek
import V.*

class CalendarHeaderContent(val kind: Int) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        when (kind) {
            // Only the low three bits of changed are forwarded, and the item must be a DayState or
            // the cast throws.
            0 -> {
                AlertDialogs.DayCell(item as DayState, null, null, null, composer, changed and 0xe, 14)
            }

            else -> {
                val day = item as DayOfWeek
                var c = changed
                // Bits 6 describe the day argument; when unset, they become 4 or 2 from
                // composer.g(day).
                if ((c and 6) == 0) {
                    c = c or (if (composer.g(day)) 4 else 2)
                }
                // The label is skipped only when bits 2 and 16 are set, bit 1 is clear and
                // composer.x() is true.
                if ((c and 0x13) == 18 && composer.x()) {
                    composer.N()
                    return
                }
                // The label is the first three letters of the enum name, so DayOfWeek.MONDAY shows
                // MON, upper case and not localized, at size 12.
                Text.b(
                    day.name.substring(0..2),
                    null,
                    0L,
                    ComposeUnits.H(12),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    ComposeLambda(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    130550
                )
            }
        }
    }

    companion object {
        val dayContent: CalendarHeaderContent = CalendarHeaderContent(0)
        val weekdayContent: CalendarHeaderContent = CalendarHeaderContent(1)
    }
}
