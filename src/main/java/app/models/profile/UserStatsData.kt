/*
 * Holds one entry of user activity, a numeric date and five string fields, all required when
 * decoded by UserStatsDataSerializer.
 */
package app.models.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserStatsDataSerializer::class)
public data class UserStatsData(
  @SerialName(value = "date")
  public val date: Double,
  public val action: String,
  public val ip: String,
  public val browser: String,
  public val device: String,
  public val status: String,
)
