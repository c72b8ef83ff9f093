package app.store

import app.screenstate.IdleState

suspend fun StoreViewModel.emitTransferEffect() {
    this.price.emit(IdleState)
}

/** [emitTransferEffect] as ReceiverAction kind 24 launches it. */
class EmitTransferEffect(private val viewModel: StoreViewModel, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.emitTransferEffect()
}
