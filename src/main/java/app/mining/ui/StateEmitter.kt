package app.mining.ui

import status.ConnectionState

class StateEmitter(private val viewModel: PageViewModel) {
    suspend operator fun invoke() {
        viewModel.stepState.emit(ConnectionState.IdleState)
    }
}
