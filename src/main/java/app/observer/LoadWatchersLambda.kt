/*
 * Deletes a watcher through linkSource, then reloads data and resets the view model. The outcome
 * goes to connectionState: a ConnectedState with the deleted-link message on success, or an
 * ErrorState on failure.
 */
package app.observer

import app.connection.ConnectedState
import app.connection.ErrorState
import app.locale.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.loadWatchersLambda(
    repository: ObserverViewModel,
    loadThresholdItems: Int,
    stringProvider: StringResources,
) {
    runCatching {
        repository.linkSource.deleteWatcher(loadThresholdItems)
        repository.loadInitialData()
        repository.reset()
    }.onSuccess {
        repository.connectionState.update { ConnectedState(stringProvider.watcherLinkDeleted()) }
    }.onFailure { throwable ->
        // Keep an error that is already shown.
        if (repository.connectionState.value !is ErrorState) {
            repository.connectionState.update { ErrorState(throwable) }
        }
        // Reset runs after a failure too, whichever of the three steps threw.
        repository.reset()
    }
}
