/*
 * Formats a SummaryResponse's worker counts, 24-hour hashrate and BTC balance into strings, then
 * calls SaveWidgetUpdateDateUseCase.
 */
package app.widget

import app.future.formatBtc
import app.future.formatHashrate
import storage.RemoteDataSource
import unnamed.SummaryResponse

class AccountDataConsumer(
    widgetStorage: RemoteDataSource,
    private val saveUseCase: SaveWidgetUpdateDateUseCase,
) {
    fun acceptAccountData(account: SummaryResponse) {
        val summary = account.summary
        val activeWorker = summary.wksActive.toString()
        val inactiveWorker = summary.wksInactive.toString()
        val offlineWorker = summary.wksOffline.toString()
        // The 24-hour power field goes first and the 24-hour hashrate value second.
        val hashrate = formatHashrate(summary.hr24hPower, summary.hr24h)
        val btc = formatBtc(summary.balanceBtc)
        // Runs once per call, after every field is formatted.
        saveUseCase()
    }
}
