package app.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The sub-account list's two-argument actions as the coroutines that BiFunctionDispatcher kinds 3 to 5 launch; each
// hands on to the tree's function for it.

/** Creates a sub-account with a name and a note (CreateSubAccountEffect). */
internal class SearchPairCoroutine(
    private val viewModel: SearchViewModel,
    private val name: String,
    private val note: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CreateSubAccountEffect(viewModel, name, note).run(scope)
}

/** Saves an account's note (queryLoadCoroutine), from (id, note). */
internal class SearchIndexCoroutine(
    private val id: Int,
    completion: Continuation<*>?,
    private val note: String,
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queryLoadCoroutine(viewModel, id, note)
}

/** Saves an account's note (queryLoadCoroutine), from (note, id). */
internal class SearchPageCoroutine(
    private val id: Int,
    completion: Continuation<*>?,
    private val note: String,
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queryLoadCoroutine(viewModel, id, note)
}
