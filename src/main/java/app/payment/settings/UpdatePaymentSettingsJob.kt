/*
 * Fetches self-transfer, withdrawal and balance data for one request in parallel, then writes all
 * three into the view model's UI state in a single update. Each fetch falls back to null on its
 * own, so the screen still fills with defaults if some requests fail. Only the pair's first
 * element goes to the repositories; the second becomes the internal-transfer target.
 */
package app.payment.settings

import app.bill.CoinType
import app.future.toDisplayString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal class UpdatePaymentSettingsJob(
    private val viewModel: PaymentSettingsViewModel,
    private val initialRequest: Pair<String, String>,
    private val initialCoinType: CoinType,
) {

    suspend fun await(scope: CoroutineScope) {
        runCatching {
            // The three requests run in parallel; a failed one yields null
            val selfTransfer = scope.async {
                runCatching { viewModel.selfTransferRepository.get(initialRequest.first, initialCoinType) }.getOrNull()
            }
            val settings = scope.async {
                runCatching { viewModel.withdrawalSettingsRepository.get(initialRequest.first, initialCoinType) }.getOrNull()
            }
            val balance = scope.async {
                runCatching { viewModel.balanceRepository.get(initialRequest.first, initialCoinType) }.getOrNull()
            }

            // All three requests are already running, so awaiting them in order takes as long as
            // the slowest.
            val selfTransferData = selfTransfer.await()
            val settingsData = settings.await()
            val balanceData = balance.await()

            viewModel.mutableUiState.update {
                it.copy(
                    coinType = initialCoinType,
                    balance = balanceData?.accountBalance?.toDisplayString()
                        ?: "",
                    autoWithdrawal =
                        if (settingsData?.wallet.isNullOrEmpty() || settingsData.btcAutoPay != true) WithdrawalOff
                        else WithdrawalSettings(settingsData.btcMinPayout.toString(), settingsData.wallet),
                    autoInternalTransfer = when (selfTransferData?.conf) {
                        "Y" ->
                            InternalTransferRange(selfTransferData?.fromId?.size ?: 0, initialRequest.second)

                        "U" -> InternalTransferUnavailable
                        else -> InternalTransferOff
                    },
                )
            }
        }.getOrThrow()
    }

}
