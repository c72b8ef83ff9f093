package app.watchers.usecase

import app.watchers.WatchersRepository

data class DeleteWatcherUseCase(private val repository: WatchersRepository) {
    /** Deletes a watcher link; a failed repository result is rethrown. */
    suspend fun deleteWatcher(id: Int) {
        repository.deleteWatcher(id).getOrThrow()
    }
}
