/*
 * Three factories that build Compose content lambdas for lists and a month header.
 * BillTableContent and LoginLogContent each capture a list and return item content that reads the
 * entry at the given index and renders it as a titled SectionWithRows of label/value pairs.
 * BillHeaderContent builds a month item whose callbacks change the shared state; java.time.Month
 * wraps, so DECEMBER plus 1 gives JANUARY and JANUARY minus 1 gives DECEMBER.
 */
package app.bill

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.auth3.LoginEntry
import app.auth3.LoginStatus
import app.locale.StringResources
import app.ui.screens.SectionWithRows
import app.ui2.ComposeUnits
import app.ui2.displayName
import axis.description
import java.time.Month

/**
 * The index must be within items, or items[index] throws. The entry's time string is the section
 * title, and the coin type and bill label are shown as localized text.
 */
fun BillTableContent(items: List<BillItemUiState>, strings: StringResources): @Composable LazyItemScope.(Int) -> Unit = { index: Int->
    with(items[index]) {
        SectionWithRows(
            title = time, rows = listOf(
                strings.coinTypeAlt() to coinType.displayName(strings),
                strings.type() to billLabel.description(strings),
                strings.balanceChange() to balanceChange,
                strings.balance() to balance
            )
        )
    }
}


/**
 * Each login entry is titled by its timestamp, and the "IP" label stays unlocalized.
 */
fun LoginLogContent(items: List<LoginEntry>, strings: StringResources): @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
    with(items[index]) {
        SectionWithRows(
            title = timestamp, rows = listOf(
                "IP" to ip,
                strings.browser() to browser,
                strings.device() to device,
                strings.statusThird() to when(status) {
                    // Only SUCCESS and FAILURE are matched, so any added LoginStatus value will
                    // stop this when from compiling.
                    LoginStatus.SUCCESS -> strings.success()
                    LoginStatus.FAILURE -> strings.failure()
                }
            )
        )
    }
}

// 月份项内容，四个回调均只作用于传入的状态
fun BillHeaderContent(state: MutableState<Month>, strings: StringResources): @Composable (Month, Int) -> Unit = { month: Month, index: Int ->
    ComposeUnits.MonthItem(
        month,
        index,
        { state.value = state.value.minus(1) },
        { state.value = state.value.plus(1) },
        { state.value = Month.JANUARY },
        { state.value = Month.DECEMBER },
        strings
    )
}
