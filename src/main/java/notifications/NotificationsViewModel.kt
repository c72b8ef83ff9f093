package notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notifications.usecase.FetchNotificationsUseCase
import app.notifications.usecase.UpdateNotificationsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The e-mail report subscriptions of one account: news, auto-withdrawal, daily and monthly revenue reports. */
class NotificationsViewModel(
    private val fetchNotifications: FetchNotificationsUseCase,
    private val updateNotifications: UpdateNotificationsUseCase,
) : ViewModel() {

    private val state = MutableStateFlow(NotificationSettingsUiState(onSwitchChange = ::setSwitch))
    val uiState: StateFlow<NotificationSettingsUiState> = state

    private var accountId: Int? = null

    fun load(accountId: Int) {
        this.accountId = accountId
        viewModelScope.launch {
            runCatching { fetchNotifications(accountId) }
                .onSuccess { switches -> state.update { it.copy(switches = switches, error = null) } }
                .onFailure { e -> state.update { it.copy(error = e.message) } }
        }
    }

    fun setSwitch(report: EmailReport, on: Boolean) {
        val id = accountId ?: return
        viewModelScope.launch {
            runCatching {
                updateNotifications(
                    id,
                    all = on.takeIf { report == EmailReport.News },
                    warn_miner = on.takeIf { report == EmailReport.AutoWithdrawal },
                    daily_revenue = on.takeIf { report == EmailReport.DailyReport },
                    shift_revenue = on.takeIf { report == EmailReport.MonthlyReport },
                )
                fetchNotifications(id)
            }
                .onSuccess { switches -> state.update { it.copy(switches = switches, error = null) } }
                .onFailure { e -> state.update { it.copy(error = e.message) } }
        }
    }
}
