package app.observer

import app.ui.SubAccountWatcher
import kotlinx.coroutines.flow.update

internal class RefreshStatsBlock(private val viewModel: ObserverViewModel) {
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
