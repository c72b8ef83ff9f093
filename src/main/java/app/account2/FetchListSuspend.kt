package app.account2

suspend fun AccountViewModel.fetchList(index: Int): Any? {
    // Any Throwable, cancellation included, is returned as null rather than rethrown.
    return try {
        accountRepository.fetchValues(index)
    } catch (e: Throwable) {
        null
    }
}
