/*
 * Creates a sub-account through the owner's cache source, then starts the owner's refresh and
 * load. Any Throwable from those three calls is caught and becomes UI state instead of
 * propagating.
 */
package app.dashboard

import app.connection.ErrorState
import app.datasource.create
import app.errors.ClientError
import kotlinx.coroutines.CoroutineScope

internal class CreateSubAccountEffect(
    private val owner: SearchViewModel,
    private val accountName: String,
    private val accountNote: String
) {
    suspend fun run(scope: CoroutineScope) {
        val error: Throwable? = try {
            owner.cacheSource.create(accountName, accountNote)
            SearchViewModel.startRefresh(owner)
            owner.startLoad()
            null
        } catch (e: Throwable) {
            e
        }
        if (error != null) {
            // Only a ClientError whose body ErrorMessages.lookup maps to a non-null message is
            // shown in the create dialog; every other failure goes to loadState.
            val message = (error as? ClientError)?.let { app.textstyle.ErrorMessages.lookup(it.body) }?.message
            if (message != null) {
                // Retries compareAndSet so the dialog change lands on the latest uiState even if
                // another writer changed it between the read and the write.
                while (true) {
                    val old = owner.uiState.value
                    if (owner.uiState.compareAndSet(old, old.copy(dialogVisibility = CreateSubAccount(message)))) {
                        break
                    }
                }
            } else if (owner.loadState.value !is ErrorState) {
                while (true) {
                    val old = owner.loadState.value
                    if (owner.loadState.compareAndSet(old, ErrorState(error))) {
                        break
                    }
                }
            }
        }
    }
}
