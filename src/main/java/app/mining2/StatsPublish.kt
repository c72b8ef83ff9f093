/*
 * Fetches the balance summary, publishes its price, network hashrate and difficulty as text in
 * walletState, then stores the summary. Failures other than cancellation land in errorState unless
 * one is already recorded.
 */
package app.mining2

import app.status.ErrorState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun MiningViewModel.statsPublish() {
    runCatching {
        val summary = balanceRepository()
        walletState.update {
            DataUiState(
                NetworkSummaryUiState(
                    price = q3.c_2.c(
                        summary.price,
                        q3.d_2(6L, q3.e_2.ROUND_HALF_FLOOR, A2.L_2.g(6, summary.price)),
                    ).m(),
                    hashrate = summary.networkHashrate.value.toString(),
                    difficulty = summary.difficulty.value.toString(),
                )
            )
        }
        // Storing runs only after walletState is updated, so a failed fetch or failed formatting
        // stores nothing.
        biometryRepository.store(summary)
    }.onFailure { e ->
        if (e is CancellationException) throw e
        // Keep the first error that was reported.
        if (errorState.value !is ErrorState) {
            errorState.update { ErrorState(e) }
        }
    }
}
