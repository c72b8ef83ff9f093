/*
 * Sets the view model's error state back to IdleState. The secondary constructor ignores its
 * continuation argument and delegates to the primary one.
 */
package app.mining2

import app.state.IdleState
import kotlinx.coroutines.CoroutineScope

class SendRefreshSignalLambda(private val viewModel: MiningViewModel) : suspend (CoroutineScope) -> Unit {
    /** As ReceiverAction kind 5 launches it. */
    constructor(viewModel: MiningViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.errorState.emit(IdleState)
    }
}
