/*
 * Draws a month title. It fills change bits for the month (4 or 2 from composer.g) and the index
 * (32 or 16 from composer.e), and it skips when (c and 0x93) is 146 and composer.x() holds.
 * Otherwise it passes c and 0x7e to IconCache.MonthLabel; for example, 0x96 passes 0x16.
 */
package app.ui.calendar

import androidx.compose.runtime.Composer
import java.time.Month
import V.*

object MonthTitleContent : Function4<Month, Int, Composer, Int, Unit> {
    override fun invoke(
        month: Month,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var c = changed
        if ((c and 6) == 0) {
            c = c or (if (composer.g(month)) 4 else 2)
        }
        if ((c and 0x30) == 0) {
            c = c or (if (composer.e(index)) 32 else 16)
        }
        if ((c and 0x93) == 146 && composer.x()) {
            composer.N()
        } else {
            IconCache.MonthLabel(month, index, composer, c and 0x7e)
        }
    }
}
