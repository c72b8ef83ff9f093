package app.account2

import kotlin.coroutines.cancellation.CancellationException

suspend fun AccountViewModel.fetchItem(index: Int): Any? {
    // Cancellation is rethrown; any other Throwable is returned as null.
    return try {
        transactionRepository.fetchState(index)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}

/** Where the alerts of account [index] go, or null when it can't be read. */
internal suspend fun AccountViewModel.fetchNotification(index: Int) = fetchItem(index) as mining.MiningNotificationResponse?
