package app.dashboard

data class EditSubAccount(
    val error: String?,
    val initAccountNote: String,
    val accountId: Int
) : SubAccountEvent {
    /** The order in which the tree's actions pass the fields. */
    constructor(accountId: Int, error: String?, initAccountNote: String) : this(error, initAccountNote, accountId)
}
