/*
 * Sets the view model's step state back to IdleState when invoked. The coroutine scope passed in
 * is not used.
 */
package app.mining.ui

import status.ConnectionState

class StateEmitter(private val viewModel: PageViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ReceiverAction kind 9 launches it. */
    constructor(viewModel: PageViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        viewModel.stepState.emit(ConnectionState.IdleState)
    }
}
