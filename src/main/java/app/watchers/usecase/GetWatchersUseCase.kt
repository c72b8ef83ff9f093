package app.watchers.usecase

import app.watchers.WatchersRepository

data class GetWatchersUseCase(private val repository: WatchersRepository) {
    /** The user's watcher links, or rethrows the repository failure. */
    suspend fun getObservers() = repository.fetchWatchers().getOrThrow()
}
