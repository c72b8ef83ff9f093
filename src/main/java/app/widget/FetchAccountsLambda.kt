/*
 * Fetches the account summary through repository.api and turns any failure other than cancellation
 * into null, so an async caller gets either a SummaryResponse or null.
 */
package app.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import unnamed.SummaryResponse

internal class FetchAccountsLambda(private val repository: AccountRepository) {
    suspend fun fetchAccounts(scope: CoroutineScope): SummaryResponse? {
        return try {
            repository.api.fetchSummary().getOrThrow()
        } catch (throwable: Throwable) {
            // Rethrows if the scope was cancelled; other failures yield null.
            scope.coroutineContext.ensureActive()
            null
        }
    }
}
