package app.ui

/**
 * A class that implements a callback for updating watcher information in the repository.
 *
 * @param repository The repository to update the watcher information in.
 * @param verbose A boolean flag passed along with every update.
 */
class WatcherCallback(val repository: RequestBody, val verbose: Boolean) :
    Function4<ScreenState, Long?, String, List<String>, Unit> {

    /**
     * Called when a watcher is triggered.
     *
     * @param watcherType The type of the watcher.
     * @param duration The optional value passed with the watcher.
     * @param watcherName The name of the watcher.
     * @param permissions The permissions of the watcher.
     */
    override fun invoke(watcherType: ScreenState, duration: Long?, watcherName: String, permissions: List<String>) {
        // Update the watcher information in the repository
        repository.watchers.update(
            watcherType,
            duration,
            watcherName,
            permissions,
            verbose,
        )
    }
}
