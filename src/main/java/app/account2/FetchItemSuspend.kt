package app.account2

suspend fun AccountViewModel.fetchItem(index: Int): Any? {
    // Any Throwable, cancellation included, is returned as null rather than rethrown.
    return try {
        transactionRepository.fetchState(index)
    } catch (e: Throwable) {
        null
    }
}
