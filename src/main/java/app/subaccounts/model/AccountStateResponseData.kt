/*
 * Declares the state and values pair that AccountStateResponseDataSerializer encodes and decodes.
 */
package app.subaccounts.model

import kotlinx.serialization.Serializable

@Serializable(with = AccountStateResponseDataSerializer::class)
data class AccountStateResponseData(
    val state: AccountState,
    val values: AccountValues
) {
    companion object
}
