/*
 * Puts the view model's loadState back to IdleState, replacing any error it held.
 */
package app.dashboard

import app.connection.IdleState

internal suspend fun emitIdleCoroutine(
    viewModel: SearchViewModel,
) {
    viewModel.loadState.emit(IdleState)
}
