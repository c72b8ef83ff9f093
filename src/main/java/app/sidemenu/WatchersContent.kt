package app.sidemenu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.WatchersScreenState
import app.observer.WatchersActions
import app.observer.WatchersUiState

/** The watcher links of the account: one row each with its delete button, the pages and the create button. */
@Composable
fun WatchersContent(screenState: WatchersScreenState, actions: WatchersActions, uiState: WatchersUiState) {
    val strings = routes.appStrings()
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = actions.showCreatingWatcherDialog) { Text(strings.createWatcher()) }
        for (item in uiState.items) {
            Row(Modifier.padding(vertical = 4.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(item.miningName ?: item.description)
                    Text(item.url)
                }
                TextButton(onClick = { actions.deleteWatcher(item.id) }) { Text(strings.deleteItem()) }
            }
        }
        Row {
            for (page in 1..uiState.totalPages) {
                TextButton(onClick = { actions.onPageSelected(page) }) { Text(if (page == uiState.currentPage) "[$page]" else "$page") }
            }
        }
    }
}
