/*
 * Holds one account's id, hidden flag and name; AccountSerializer fixes the wire keys, which match
 * these @SerialName values.
 */
package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AccountSerializer::class)
public data class Account(
  @SerialName("id")
  public val id: Int,
  @SerialName("is_hidden")
  public val isHidden: Boolean,
  @SerialName("account_name")
  public val accountName: String,
)
