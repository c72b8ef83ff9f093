package app.mining2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SelectItemLambda(
    private val viewModel: MiningViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(itemId: String) {
        // Load the selected item in the view model's scope
        viewModel.viewModelScope.launch(block = LoadItemLambda(viewModel, itemId))
    }
}
