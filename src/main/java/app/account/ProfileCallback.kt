/*
 * Dispatches one untyped callback from the billing screen to the main view model. The callbackId
 * picks the cast and the action. Ids 0 and 1 update settings with a coin type or a result item.
 * Ids 2 and 3 hand period and refresh coroutines to F_2.B. Ids 4 and 5 move the end and the start
 * of the date range, then fetch when both ends are set.
 */
package app.account

import D6.u_2
import androidx.lifecycle.viewModelScope
import app.bill.ApplyPeriodCoroutine
import app.bill.CoinType
import app.bill.MainViewModel
import app.bill.RefreshCoroutine
import app.bill.ResultItem
import app.bill.UpdateBothCoroutine
import app.bill.UpdateFilterCoroutine
import app.bill.UpdateFirstCoroutine
import app.bill.UpdateSortCoroutine
import app.mining2.ImageQuality
import s6.F_2

class ProfileCallback(
    private val viewModel: MainViewModel,
    private val accountName: String?,
    private val callbackId: Int,
) : (Any?) -> Unit {
    override operator fun invoke(input: Any?) {
        val viewModelScope = viewModel.viewModelScope
        when (callbackId) {
            0 -> {
                val it = input as CoinType
                if (accountName != null) {
                    // Requires an account name. The coin type and the result item go into
                    // different argument slots, with the other slot left null.
                    MainViewModel.updateSettings(viewModel, accountName, 1, 0, it, null, 20)
                }
            }
            1 -> {
                val it = input as ResultItem
                if (accountName != null) {
                    MainViewModel.updateSettings(viewModel, accountName, 1, 0, null, it, 12)
                }
            }
            2 -> {
                val it = input as ImageQuality
                F_2.B(viewModelScope, null, null, ApplyPeriodCoroutine(accountName, it, viewModel, null), 3)
            }
            3 -> {
                val it = input as Int
                F_2.B(viewModelScope, null, null, RefreshCoroutine(accountName, viewModel, it, null), 3)
            }
            4 -> {
                // A null value changes nothing and triggers no fetch.
                val date = input as u_2?
                if (date != null) {
                    val start = viewModel.state.value.dateRange.from
                    // The new end is applied only when it is strictly after the current start.
                    // Example: with start 5, a value of 3 or 5 leaves the range as it is.
                    if (start != null && date.compareTo(start) > 0) {
                        F_2.B(viewModelScope, null, null, UpdateFilterCoroutine(viewModel, start, date, null), 3)
                    }
                    // A new end must follow the start
                    else if (start == null) {
                        F_2.B(viewModelScope, null, null, UpdateFirstCoroutine(viewModel, date, null), 3)
                    }
                    // Fetch once both ends of the range are set
                    if (viewModel.state.value.dateRange.to != null) {
                        if (viewModel.state.value.dateRange.from != null) {
                            viewModel.fetchItem(accountName)
                        }
                    }
                }
            }
            else -> {
                // Any id other than 0 to 4 is treated as the new start of the range.
                val date = input as u_2?
                if (date != null) {
                    val end = viewModel.state.value.dateRange.to
                    if (end != null && date.compareTo(end) < 0) {
                        F_2.B(viewModelScope, null, null, UpdateBothCoroutine(viewModel, date, end, null), 3)
                    }
                    // A new start must precede the end
                    else if (end == null) {
                        F_2.B(viewModelScope, null, null, UpdateSortCoroutine(viewModel, date, null), 3)
                    }
                    // Fetch once both ends of the range are set
                    if (viewModel.state.value.dateRange.to != null) {
                        if (viewModel.state.value.dateRange.from != null) {
                            viewModel.fetchItem(accountName)
                        }
                    }
                }
            }
        }
    }
}
