/*
 * Holds one dated profit row. Every element is a String except hr_24h_power, which is an Int, and
 * ProfitEntrySerializer requires all seven keys.
 */
package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ProfitEntrySerializer::class)
public data class ProfitEntry(
  public val date: String,
  @SerialName("hr_24h")
  public val hr24h: String,
  @SerialName("hr_24h_power")
  public val hr24hPower: Int,
  @SerialName("rr_24h")
  public val rr24h: String,
  public val profit: String,
  @SerialName("solo_profit")
  public val soloProfit: String,
  @SerialName("unit_output")
  public val unitOutput: String,
)
