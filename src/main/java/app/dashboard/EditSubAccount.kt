package app.dashboard

data class EditSubAccount(
    val error: String?,
    val initAccountNote: String,
    val accountId: Int
) : SubAccountEvent
