package notifications

import app.notifications.NotificationsResponse

/** The e-mail reports an account can subscribe to. */
enum class EmailReport { News, AutoWithdrawal, DailyReport, MonthlyReport }

/** The e-mail report switches of the notification settings screen, and how to change one. */
data class NotificationSettingsUiState(
    val switches: NotificationsResponse? = null,
    val error: String? = null,
    val onSwitchChange: (EmailReport, Boolean) -> Unit = { _, _ -> },
)
