package app.models.profile

import kotlinx.serialization.Serializable

@Serializable
public data class TotpUriResponse(
  public val totpUri: String,
)
