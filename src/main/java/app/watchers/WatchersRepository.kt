package app.watchers

/** The user's watcher links: list, create, delete. */
interface WatchersRepository {
    suspend fun fetchWatchers(): Result<List<WatcherData>>

    suspend fun postWatcher(wlType: String, accountId: Long, wlName: String, accessLevels: List<String>, otp2fa: String): Result<Unit>

    suspend fun deleteWatcher(id: Int): Result<Unit>
}
