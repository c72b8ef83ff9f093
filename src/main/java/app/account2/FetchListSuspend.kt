package app.account2

import kotlin.coroutines.cancellation.CancellationException

suspend fun AccountViewModel.fetchList(index: Int): Any? {
    // Cancellation is rethrown; any other Throwable is returned as null.
    return try {
        accountRepository.fetchValues(index)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}

/** The alert thresholds of account [index], or null when they can't be read. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AccountViewModel.fetchThresholds(index: Int) = fetchList(index) as List<mining.MiningThresholdsResponse>?
