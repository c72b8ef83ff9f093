/*
 * Fetches an account's thresholds and notification settings at the same time and merges them into
 * uiState. Every field it does not set is kept from the current state. It also derives
 * notificationProgress, which moves in steps of 0.5 and shows how complete the notification setup
 * is.
 */
package app.account2

import app.future.FormatUtils
import app.mining.ui.ItemAvailability
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun AccountViewModel.loadAccountCoroutine(
    accountName: String,
    pageIndex: Int
) {
    // coroutineScope waits for both async fetches, and if one throws, the other is cancelled.
    // runCatching then drops the error, so uiState keeps its previous value.
    coroutineScope {
        runCatching {
            val thresholdsDeferred =
                async { fetchThresholds(pageIndex) }
            val notificationDeferred =
                async { fetchNotification(pageIndex) }
            val thresholdsResponse = thresholdsDeferred.await()
            val notificationResponse = notificationDeferred.await()
            // Only the first thresholds entry is used, and a null or empty list leaves every
            // threshold field null or inactive.
            val thresholds = thresholdsResponse?.firstOrNull()

            // 0.5 за fq > 0 и ещё 0.5 за непустой email или telegram.
            val fqProgress = if ((notificationResponse?.fq ?: 0) > 0) 0.5f else 0f
            // For example, fq 2 with an empty email and a telegram set gives 0.5 + 0.5 = 1.0, fq
            // null with an email gives 0.5, and fq 0 with neither gives 0. Phone never counts.
            val notificationProgress =
                if (!notificationResponse?.email.isNullOrEmpty() ||
                    !notificationResponse?.telegram.isNullOrEmpty()
                ) fqProgress + 0.5f else fqProgress
            val current = uiState.value
            // When thresholds carry no unit, unit falls back to 3 and threshold.unit stays null
            // instead of being formatted.
            uiState.value = current.copy(
                accountName = accountName,
                coinType = thresholds?.coinType,
                unit = thresholds?.thresholds?.unit?.toInt() ?: 3,
                threshold = ItemAvailability(
                    value = thresholds?.thresholds?.value?.toDouble(),
                    unit = thresholds?.thresholds?.unit?.let { FormatUtils.toText(it.toInt()) },
                    isAvailable = thresholds?.thresholds?.isActive ?: false
                ),
                fluctuation = ItemAvailability(
                    value = thresholds?.fluctuation?.value?.toDouble(),
                    isAvailable = thresholds?.fluctuation?.isActive ?: false
                ),
                activeWorkers = ItemAvailability(
                    value = thresholds?.activeWorkers?.value?.toDouble(),
                    isAvailable = thresholds?.activeWorkers?.isActive ?: false
                ),
                email = notificationResponse?.email,
                phone = notificationResponse?.phone,
                fq = notificationResponse?.fq,
                telegram = notificationResponse?.telegram,
                notificationProgress = notificationProgress
            )
        }
    }
}
