/*
 * Turns profit entries into dashboard table rows, one per entry and in the same order, formatting
 * the date, hashrate, rate and wallet amounts as display strings.
 */
package app.core

import app.future.toHashrateUnit
import app.mining2.DashboardTableRow
import app.models.ProfitEntry

object WalletRowMapper {
    fun mapRows(tableData: List<ProfitEntry>) =
        tableData.map {
            val rawDate = it.date
            // "m/d/y" becomes "dd.mm.y", any other date is kept as it is
            val formattedDate = if (rawDate.split("/").size == 3) {
                val (m, d, y) = rawDate.split("/")
                "${d.takeLast(2)}.${m.takeLast(2)}.$y"
            } else rawDate

            DashboardTableRow(
                date = formattedDate,
                hashrate = "${it.hr24h} ${it.hr24hPower.toHashrateUnit()}",
                rrPercent = "${it.rr24h}%",
                walletBtc = "${it.profit} BTC",
                walletUsd = "${it.unitOutput} BTC"
            )
        }
}
