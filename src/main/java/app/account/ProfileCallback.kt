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
import kotlinx.coroutines.launch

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
                    viewModel.updateSettings(accountName, 1, coinType = it)
                }
            }
            1 -> {
                val it = input as ResultItem
                if (accountName != null) {
                    viewModel.updateSettings(accountName, 1, resultItem = it)
                }
            }
            2 -> {
                val it = input as ImageQuality
                viewModelScope.launch {
                    UpdateSortCoroutine(accountName, it, viewModel, null).run()
                }
            }
            3 -> {
                val it = input as Int
                viewModelScope.launch {
                    RefreshCoroutine(accountName, viewModel, it, null).run()
                }
            }
            4 -> {
                val date = input as u_2?
                if (date != null) {
                    val start = viewModel.state.value.dateRange.start
                    if (start != null && date.compareTo(start) > 0) {
                        viewModelScope.launch {
                            ApplyPeriodCoroutine(viewModel, start, date, null).run()
                        }
                    }
                    else {
                        viewModelScope.launch {
                            UpdateFirstCoroutine(viewModel, date, null).run()
                        }
                    }
                    // Fetch once both ends of the range are set
                    if (viewModel.state.value.dateRange.end != null) {
                        if (viewModel.state.value.dateRange.start != null) {
                            viewModel.fetchItem(accountName)
                        }
                    }
                }
            }
            else -> {
                val date = input as u_2?
                if (date != null) {
                    val end = viewModel.state.value.dateRange.end
                    if (end != null && date.compareTo(end) < 0) {
                        viewModelScope.launch {
                            UpdateBothCoroutine(viewModel, date, end, null).run()
                        }
                    }
                    else {
                        viewModelScope.launch {
                            UpdateFilterCoroutine(viewModel, date, null).run()
                        }
                    }
                    // Fetch once both ends of the range are set
                    if (viewModel.state.value.dateRange.end != null) {
                        if (viewModel.state.value.dateRange.start != null) {
                            viewModel.fetchItem(accountName)
                        }
                    }
                }
            }
        }
    }
}
