package app.auth3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A page of the sign-in history was chosen: page [index], same rows per page. */
class IndexCoroutine(
    private val viewModel: SecurityViewModel,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadLoginHistory(index, viewModel.profileState.value.loginHistory.rowsPerPage)
    }
}
