package app.account2

suspend fun AccountViewModel.fetchList(index: Int): Any? {
    // Any Throwable, cancellation included, is returned as null rather than rethrown.
    return try {
        accountRepository.fetchValues(index)
    } catch (e: Throwable) {
        null
    }
}

/** The alert thresholds of account [index], or null when they can't be read. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AccountViewModel.fetchThresholds(index: Int) = fetchList(index) as List<mining.MiningThresholdsResponse>?
