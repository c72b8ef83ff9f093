package app.watchers.usecase

import app.watchers.WatchersRepository

data class AddWatcherUseCase(private val repository: WatchersRepository) {
    /** Creates a watcher link; a failed repository result is rethrown. */
    suspend fun addWatcher(wlType: String, accountId: Long, wlName: String, accessLevels: List<String>, otp2fa: String?) {
        repository.postWatcher(wlType, accountId, wlName, accessLevels, otp2fa ?: "").getOrThrow()
    }
}
