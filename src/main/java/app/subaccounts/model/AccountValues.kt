package app.subaccounts.model

import kotlinx.serialization.Serializable

/** A sub-account's worker count and balance. */
@Serializable(with = AccountValuesSerializer::class)
data class AccountValues(
    val wksNumber: Int,
    val balance: Double,
)
