/*
 * Holds the one id a watcher deletion request sends, via DeleteWatcherRequestSerializer.
 */
package app.watchers

import kotlinx.serialization.Serializable

@Serializable(with = DeleteWatcherRequestSerializer::class)
data class DeleteWatcherRequest(val watcherLinkId: Int)
