/*
 * Turns one untyped UI callback into a store view model action. The callbackId fixed at
 * construction picks both the type the input is cast to and the action that runs. Most branches
 * launch a collector object in the view model's scope with a null completion. Ids 1 and 4 instead
 * update settings directly.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.bill.CoinType
import app.mining2.ImageQuality
import app.store.ModeCollector
import app.store.RefreshCollector
import app.store.RefreshWithCollector
import app.store.StoreMode
import app.store.StoreViewModel
import app.store.SyncCollector
import app.store.UpdateCollector
import app.store.updateSettings
import app.store.updateSettings4
import kotlinx.coroutines.launch

class AuthCallback(
    private val viewModel: StoreViewModel,
    private val accountName: String?,
    private val callbackId: Int,
) : (Any?) -> Unit {
    /**
     * An input that does not match the branch's expected type throws a ClassCastException at the
     * cast.
     */
    override operator fun invoke(input: Any?) {
        val viewModelScope = viewModel.viewModelScope
        when (callbackId) {
            0 -> {
                val it = input as StoreMode
                viewModelScope.launch {
                    ModeCollector(viewModel, accountName, it, null).run()
                }
            }
            1 -> {
                val it = input as CoinType
                // Without an account name the coin type is ignored.
                if (accountName != null) {
                    viewModel.updateSettings4(accountName, 1, coinType = it)
                }
            }
            2 -> {
                val it = input as ImageQuality
                viewModelScope.launch {
                    RefreshWithCollector(accountName, it, viewModel, null).run()
                }
            }
            3 -> {
                val it = input as Int
                viewModelScope.launch {
                    RefreshCollector(accountName, viewModel, it, null).run()
                }
            }
            // Same input type as id 1, but this branch calls updateSettings rather than
            // updateSettings4.
            4 -> {
                val it = input as CoinType
                if (accountName != null) {
                    viewModel.updateSettings(accountName, 1, coinType = it)
                }
            }
            5 -> {
                val it = input as ImageQuality
                viewModelScope.launch {
                    UpdateCollector(accountName, it, viewModel, null).run()
                }
            }
            else -> {
                // Every id outside 0 to 5 lands here. Example: callbackId 9 with input 3 launches
                // SyncCollector with 3.
                val it = input as Int
                viewModelScope.launch {
                    SyncCollector(accountName, viewModel, it, null).run()
                }
            }
        }
    }
}
