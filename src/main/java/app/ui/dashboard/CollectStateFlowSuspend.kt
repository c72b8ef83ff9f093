/*
 * Sends each view-model event to its handler, skipping consecutive duplicates.
 */
package app.ui.dashboard

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * collectLatest cancels a still-running handler when a newer event arrives, and since a shared
 * flow never completes this suspends until the caller is cancelled.
 */
internal suspend fun collectStateFlowSuspend(viewModel: WorkersViewModel) {
    viewModel.events
        .asSharedFlow()
        .distinctUntilChanged()
        .collectLatest { event -> viewModel.handleEvent(event) }
}
