/*
 * Formats a selected Account's name, the worker counts from its weeks fields, its 24-hour hashrate
 * and its BTC balance, then calls SaveWidgetUpdateDateUseCase.
 */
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
        val name = selectedAccount.accountName
        val activeWorker = selectedAccount.weeksActive.toString()
        val inactiveWorker = selectedAccount.weeksInactive.toString()
        val offlineWorker = selectedAccount.weeksOffline.toString()
        // The power field goes first and the hashrate value second, as in AccountDataConsumer.
        val hashrate = formatHashrate(selectedAccount.hr24hPower, selectedAccount.hr24h)
        val btc = formatBtc(selectedAccount.balanceBtc)
        // Called once per account, after formatting.
        saveUseCase()
    }
}
