/*
 * Loads a page by fetching its threshold list and its notification detail in parallel. It then
 * writes both into the view model's UI state, along with a progress value. If a fetch yields null,
 * the matching fields stay null or take their defaults, so one failed fetch does not stop the
 * load.
 */
package app.mining.ui

import format.toUnitLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PageLoader(
    private val viewModel: PageViewModel,
    private val query: String,
    private val pageId: Int
) {
    suspend fun load(scope: CoroutineScope) {
        // Both fetches start before either is awaited, so they run at the same time in the given
        // scope.
        val listDeferred = scope.async { 
            ListFetcher(viewModel, pageId).fetch() 
        }
        val detailDeferred = scope.async { 
            DetailFetcher(viewModel, pageId).fetch() 
        }
        
        // Only the first list entry is used, and an empty or null list gives null thresholds.
        val thresholds = listDeferred.await()?.firstOrNull()
        val detailState = detailDeferred.await()

        // A set frequency and a filled contact channel each count for half
        val frequencyProgress = if ((detailState?.fq ?: 0) > 0) 0.5f else 0f
        // For example, fq 2 with telegram set gives 1.0, fq 0 with only email set gives 0.5, and a
        // null detail gives 0.
        val notificationProgress =
            if (!detailState?.email.isNullOrEmpty() || !detailState?.telegram.isNullOrEmpty()) {
                frequencyProgress + 0.5f
            } else {
                frequencyProgress
            }
        
        // The whole state is copied and set in one assignment, and accountName comes from query
        // rather than from either fetch.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            notificationProgress = notificationProgress,
            coinType = thresholds?.coinType,
            unit = thresholds?.thresholds?.unit ?: 3,
            threshold = PageInfo(
                value = thresholds?.thresholds?.value,
                unit = thresholds?.thresholds?.unit?.toUnitLabel(),
                isAvailable = thresholds?.thresholds?.isActive ?: false
            ),
            fluctuation = PageInfo(
                value = thresholds?.fluctuation?.value?.toDouble(),
                isAvailable = thresholds?.fluctuation?.isActive ?: false
            ),
            activeWorkers = PageInfo(
                value = thresholds?.activeWorkers?.value?.toDouble(),
                isAvailable = thresholds?.activeWorkers?.isActive ?: false
            ),
            email = detailState?.email,
            phone = detailState?.phone,
            telegram = detailState?.telegram,
            fq = detailState?.fq,
            accountName = query
        )
    }
}
