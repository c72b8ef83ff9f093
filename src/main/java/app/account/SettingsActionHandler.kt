package app.account

import androidx.lifecycle.viewModelScope
import app.charts.DefaultChartOption
import app.dashboard.ReloadWorkersAction
import app.ui.dashboard.WorkerHashrateLoader
import app.ui.dashboard.WorkersViewModel
import kotlinx.coroutines.launch

/**
 * Maps a string callback onto three worker view model actions chosen by actionId. The string
 * updates settings, or it loads the hashrate chart with the default chart option. Any other id
 * reloads the workers and ignores the string.
 */
class SettingsActionHandler(
    private val viewModel: WorkersViewModel,
    private val actionId: Int,
) : (String) -> Unit {
    override operator fun invoke(input: String) {
        val viewModelScope = viewModel.viewModelScope
        when (actionId) {
            0 -> {
                // Runs synchronously on the caller's thread, with no coroutine launched.
                viewModel.updateSettings(input)
            }
            1 -> {
                viewModelScope.launch {
                    WorkerHashrateLoader(viewModel, null, DefaultChartOption, input).run()
                }
            }
            else -> {
                // The input string is not used on this path.
                viewModelScope.launch {
                    ReloadWorkersAction(viewModel, null).run()
                }
            }
        }
    }
}
