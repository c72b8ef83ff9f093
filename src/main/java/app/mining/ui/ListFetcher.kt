/*
 * Fetches the threshold list for one page, and gives null instead of throwing if the repository
 * call fails.
 */
package app.mining.ui

import mining.MiningThresholdsResponse

class ListFetcher(private val viewModel: PageViewModel, private val pageId: Int) {
    suspend fun fetch(): List<MiningThresholdsResponse?>? {
        return kotlin.runCatching { 
            viewModel.settingsRepository.fetchValues(pageId) 
        }.getOrNull()
    }
}
