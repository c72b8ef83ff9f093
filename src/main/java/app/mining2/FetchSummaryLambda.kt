/*
 * Requests the network summary for the configured pool and reports the outcome on the view model's
 * error state. Success emits a ConnectedState message, and any thrown exception emits an
 * ErrorState with code 1.
 */
package app.mining2

import app.locale.StringResources
import app.state.ConnectedState
import app.state.ErrorState
import kotlinx.coroutines.CoroutineScope

class FetchSummaryLambda(
    private val viewModel: MiningViewModel,
    private val stringResources: StringResources,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // runCatching is inline, so a null pool id returns from invoke itself and neither
            // state is emitted.
            val poolId = viewModel.chartSettings.getPoolId() ?: return
            viewModel.networkRepository.getNetworkSummary(poolId)
        }.onSuccess {
            viewModel.errorState.emit(
                ConnectedState(stringResources.requestedDataSent())
            )
        }.onFailure { e ->
            viewModel.errorState.emit(
                ErrorState(
                    errorCode = 1,
                    details = stringResources.failedToSendEmail(),
                    throwable = null
                )
            )
        }
    }
}
