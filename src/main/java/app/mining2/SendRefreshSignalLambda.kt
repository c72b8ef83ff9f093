package app.mining2

import app.state.IdleState
import kotlinx.coroutines.CoroutineScope

class SendRefreshSignalLambda(private val viewModel: MiningViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.errorState.emit(IdleState)
    }
}
