package app.subaccounts.model

import kotlinx.serialization.Serializable

/** What a sub-account still holds, which decides whether it can be hidden. */
@Serializable(with = AccountStateSerializer::class)
data class AccountState(
    val positiveBalance: Boolean,
    val wks: Boolean,
    val autopay: Boolean,
    val wlinks: Boolean,
)
