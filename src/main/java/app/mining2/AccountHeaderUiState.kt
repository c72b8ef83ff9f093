package app.mining2

/** One account of the side menu's account list. */
data class AccountHeaderUiState(
    val accountId: String,
    val accountName: String,
    val isSelected: Boolean = false
)
