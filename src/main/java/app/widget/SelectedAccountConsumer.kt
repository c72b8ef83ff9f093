package app.widget

import app.future.formatBtc
import app.future.formatHashrate
import storage.RemoteDataSource
import unnamed.Account

class SelectedAccountConsumer(
    widgetStorage: RemoteDataSource,
    private val saveUseCase: SaveWidgetUpdateDateUseCase,
) {
    fun acceptSelectedAccount(selectedAccount: Account) {
        val name = selectedAccount.name
        val activeWorker = selectedAccount.actWrk.toString()
        val inactiveWorker = selectedAccount.neWrk.toString()
        val offlineWorker = selectedAccount.offWrk.toString()
        val hashrate = formatHashrate(selectedAccount.totalWatt, selectedAccount.total)
        val btc = formatBtc(selectedAccount.btc)
        saveUseCase()
    }
}
