package app.mining2

/** One account in the account list of the side menu and the dashboard header. */
data class AccountHeaderUiState(
    @JvmField val accountId: String,
    val accountName: String,
    val isSelected: Boolean = false,
)
