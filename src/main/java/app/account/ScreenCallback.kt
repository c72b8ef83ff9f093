/*
 * Routes one untyped callback from the workers screen to the workers view model. The callbackId
 * chooses the cast and the action: loading workers from a list, changing image quality, loading a
 * page, selecting an item, searching or sorting. Most actions launch a worker object in the view
 * model's scope.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.dashboard.ImageQualityUpdater
import app.ui.dashboard.Item
import app.dashboard.ItemSelector
import app.ui.dashboard.LoadWorkersSuspend
import app.dashboard.SearchQueryUpdater
import app.dashboard.WorkerPageLoader
import app.dashboard.WorkerSort
import app.ui.dashboard.WorkersViewModel
import app.mining2.ImageQuality
import kotlinx.coroutines.launch

class ScreenCallback(
    private val viewModel: WorkersViewModel,
    private val accountName: String?,
    private val callbackId: Int,
) : (Any?) -> Unit {
    override operator fun invoke(input: Any?) {
        val viewModelScope = viewModel.viewModelScope
        when (callbackId) {
            0 -> {
                val it = input as List<*>
                // Without an account name the list is ignored.
                if (accountName != null) {
                    viewModelScope.launch {
                        LoadWorkersSuspend(viewModel, accountName, it, null).run()
                    }
                }
            }
            1 -> {
                // This branch and id 2 launch even when the account name is null, and they pass it
                // on as is.
                val it = input as ImageQuality
                viewModelScope.launch {
                    ImageQualityUpdater(accountName, it, viewModel, null).run()
                }
            }
            2 -> {
                val it = input as Int
                viewModelScope.launch {
                    WorkerPageLoader(accountName, viewModel, it, null).run()
                }
            }
            3 -> {
                val it = input as Item
                if (accountName != null) {
                    viewModelScope.launch {
                        ItemSelector(viewModel, accountName, it, null).run()
                    }
                }
            }
            4 -> {
                // Requires an account name. The stored query is updated in a launched coroutine,
                // while the worker reload with the same text starts at once and does not wait for
                // that update.
                val it = input as String
                if (accountName != null) {
                    viewModelScope.launch {
                        SearchQueryUpdater(viewModel, it, null).run()
                    }
                    viewModel.loadWorkers(accountName, search = it)
                }
            }
            else -> {
                // Any id other than 0 to 4 is treated as a sort choice and reloads the workers
                // with it.
                val it = input as WorkerSort
                if (accountName != null) {
                    viewModel.loadWorkers(accountName, sort = it)
                }
            }
        }
    }
}
