/*
 * Fetches the notification detail for one page, and gives null instead of throwing if the
 * repository call fails.
 */
package app.mining.ui

import mining.MiningNotificationResponse

class DetailFetcher(private val viewModel: PageViewModel, private val pageId: Int) {
    suspend fun fetch(): MiningNotificationResponse? {
        return kotlin.runCatching { 
            viewModel.frequencyRepository.fetchState(pageId) 
        }.getOrNull()
    }
}
