/*
 * Draws one calendar grid cell for a given item index. One instance serves every index. For each
 * call it builds a change mask for the index argument, then either skips the call or delegates to
 * BottomSheetDefaults.CalendarCell with the stored counts, month snapshot and lambdas.
 */
package app.ui.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.LazyItemScope
import V.*

class CalendarGridItem(
    val state: MutableState<MonthState>,
    val leadingCount: Int,
    val dayCount: Int,
    val trailingCount: Int,
    val header: Function3<*, *, *, Unit>,
    val selection: DateSelection,
    val monthState: MonthState,
    val scope: BtcPriceUpdater,
    val onDayClick: Function1<*, Unit>,
    val onItemClick: Function1<*, Unit>,
    val footerContent: Function3<*, *, *, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        items: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var c = changed
        // Bits 0x30 describe the index. When the caller left them at 0, they become 32 or 16 from
        // composer.e(index); for example, changed = 0 with a false result gives c = 16.
        if ((c and 0x30) == 0) {
            c = c or (if (composer.e(index)) 32 else 16)
        }
        // The cell is skipped only when bits 16 and 128 are set, bit 1 is clear and composer.x()
        // also returns true; in every other case it is drawn.
        if ((c and 0x91) == 144 && composer.x()) {
            composer.N()
        } else {
            // The last mask argument shifts the index bits down and drops the rest: 32 becomes 4
            // and 16 becomes 2.
            BottomSheetDefaults.CalendarCell(
                index,
                state,
                leadingCount,
                dayCount,
                trailingCount,
                header,
                selection,
                monthState,
                scope,
                onDayClick,
                onItemClick,
                footerContent,
                composer,
                c shr 3 and 0xe,
                0
            )
        }
    }
}
