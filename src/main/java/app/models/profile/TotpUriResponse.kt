/*
 * Holds a single TOTP URI string, serialized under the key totpUri.
 */
package app.models.profile

import kotlinx.serialization.Serializable

@Serializable(with = TotpUriResponseSerializer::class)
public data class TotpUriResponse(
  public val totpUri: String,
)
