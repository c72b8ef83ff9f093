/*
 * Collects the view model's wallet updates, skipping consecutive duplicates; collectLatest cancels
 * the previous handler when a newer value arrives.
 */
package app.payment.settings

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObserveWalletsJob(private val viewModel: PaymentSettingsViewModel) {

    suspend fun await() = viewModel.walletUpdates.asSharedFlow().distinctUntilChanged()
        .collectLatest(walletCollector(viewModel))

}
