package app.widget

import app.models.MiningData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class FetchPriceLambda(private val repository: AccountRepository) {
    suspend fun fetchPrice(scope: CoroutineScope): MiningData? {
        return try {
            repository.api.fetchInfoBar().getOrThrow()
        } catch (throwable: Throwable) {
            // Rethrows if the scope was cancelled; other failures yield null.
            scope.coroutineContext.ensureActive()
            null
        }
    }
}
