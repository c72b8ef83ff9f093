package app.account2

suspend fun AccountViewModel.fetchItem(index: Int): Any? {
    // Any Throwable, cancellation included, is returned as null rather than rethrown.
    return try {
        transactionRepository.fetchState(index)
    } catch (e: Throwable) {
        null
    }
}

/** Where the alerts of account [index] go, or null when it can't be read. */
internal suspend fun AccountViewModel.fetchNotification(index: Int) = fetchItem(index) as mining.MiningNotificationResponse?
