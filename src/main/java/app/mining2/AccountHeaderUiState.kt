package app.mining2

/**
 * One account in the account list of the side menu and the dashboard header: its balance and its active,
 * inactive and offline worker counts as AccountSummaryLoader fills them from the user's summary.
 */
data class AccountHeaderUiState(
    @JvmField val accountId: String,
    val accountName: String,
    val balance: String = "",
    val activeWorkers: String = "",
    val inactiveWorkers: String = "",
    val offlineWorkers: String = "",
    val isSelected: Boolean = false,
)
