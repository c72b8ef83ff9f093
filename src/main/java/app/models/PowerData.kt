/*
 * Holds three nullable Double readings and three nullable Int power values. PowerDataSerializer
 * requires every key to be present but lets each one be null.
 */
package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PowerDataSerializer::class)
public data class PowerData(
  @SerialName("h10m")
  public val h5: Double?,
  public val h1h: Double?,
  public val h1d: Double?,
  @SerialName("h10m_power")
  public val h5Power: Int?,
  @SerialName("h1h_power")
  public val h1hPower: Int?,
  @SerialName("h1d_power")
  public val h1dPower: Int?,
)
