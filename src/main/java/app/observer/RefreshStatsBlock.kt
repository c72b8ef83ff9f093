/*
 * Fetches the profile stats and opens the create-watcher dialog, offering the view model's current
 * profiles and whether 2FA is required; it runs as a suspend block on a coroutine scope.
 */
package app.observer

import app.ui.SubAccountWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

internal class RefreshStatsBlock(private val viewModel: ObserverViewModel) : suspend (CoroutineScope) -> Unit {
        /** The coroutine that ActionRouter kind 19 launches: [refresh]. */
        constructor(viewModel: ObserverViewModel, completion: Continuation<*>?) : this(viewModel)

        override suspend fun invoke(scope: CoroutineScope) = refresh()

        suspend fun refresh() {
            val profileStats = viewModel.statsSource()
            viewModel.listState.update { current ->
                current.copy(
                    dialogVisibility = CreateWatcher(
                        SubAccountWatcher(viewModel.profiles.toList()),
                        profileStats.is2fa
                    )
                )
            }
        }
    }
