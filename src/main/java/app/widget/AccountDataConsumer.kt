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
        val summary = account.summary!!
        val activeWorker = summary.actWrk.toString()
        val inactiveWorker = summary.neWrk.toString()
        val offlineWorker = summary.offWrk.toString()
        val hashrate = formatHashrate(summary.totalWatt, summary.total)
        val btc = formatBtc(summary.btc)
        saveUseCase()
    }
}
