package app.store

import app.screenstate.IdleState

suspend fun StoreViewModel.emitTransferEffect() {
    this.price.emit(IdleState)
}
