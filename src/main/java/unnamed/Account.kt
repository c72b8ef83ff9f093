/*
 * Holds one account's identity, balances, week counts, rate figures and settings, each bound to a
 * snake_case wire name and encoded by AccountSerializer. Of all the properties, only note has a
 * default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AccountSerializer::class)
data class Account(
    @SerialName("id")
    val id: Long,
    @SerialName("account_name")
    @JvmField
    val accountName: String,
    @SerialName("is_hidden")
    @JvmField
    val isHidden: Boolean,
    @SerialName("balance_btc")
    val balanceBtc: Double,
    @SerialName("total_earnings_btc")
    val totalEarningsBtc: Double,
    @SerialName("wks_active")
    val weeksActive: Int,
    @SerialName("wks_inactive")
    val weeksInactive: Int,
    @SerialName("wks_offline")
    val weeksOffline: Int,
    @SerialName("hr_10m")
    val hr1min: Double,
    @SerialName("hr_10m_power")
    val hr1minPower: Int,
    @SerialName("hr_24h")
    val hr24h: Double,
    @SerialName("hr_24h_power")
    val hr24hPower: Int,
    @SerialName("note")
    val note: String? = null,
    @SerialName("settings")
    val settings: AccountSettings
) {
    /**
     * Shorter form for callers that have only the numeric figures and settings: id becomes -1L,
     * isHidden false, and accountName and note empty strings, so note is non-null here even though
     * the primary default is null.
     */
    constructor(
        balanceBtc: Double,
        totalEarningsBtc: Double,
        weeksActive: Int,
        weeksInactive: Int,
        weeksOffline: Int,
        hr1min: Double,
        hr1minPower: Int,
        hr24h: Double,
        hr24hPower: Int,
        settings: AccountSettings
    ) : this(
        -1L,
        "",
        false,
        balanceBtc,
        totalEarningsBtc,
        weeksActive,
        weeksInactive,
        weeksOffline,
        hr1min,
        hr1minPower,
        hr24h,
        hr24hPower,
        "",
        settings
    )
}
