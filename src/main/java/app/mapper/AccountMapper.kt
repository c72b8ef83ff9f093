package app.mapper

import app.future.formatAmount
import app.future.toHashrateUnit
import unnamed.Account
import unnamed.AccountSettings
import unnamed.Summary

/** Rows of the sub-account table: the summary as a row, and the values' text. */
object AccountMapper {
    /** The summary of all accounts as an account row (id -1, no name). */
    fun toAccount(summary: Summary): Account = Account(
        summary.balanceBtc,
        summary.totalEarningsBtc,
        summary.wksActive,
        summary.wksInactive,
        summary.wksOffline,
        summary.hr10m,
        summary.hr10mPower,
        summary.hr24h,
        summary.hr24hPower,
        AccountSettings(),
    )

    /** A BTC amount to 8 decimal places. */
    fun formatBalance(balance: Double): String = balance.formatAmount()

    /** The 24 h hashrate with the unit of its power. */
    fun formatEarnings(hashrate: Double, power: Int): String = "$hashrate ${power.toHashrateUnit()}"
}
