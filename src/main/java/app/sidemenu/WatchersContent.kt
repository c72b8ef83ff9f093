package app.sidemenu

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.account.WatchersScreenState
import app.observer.WatchersActions
import app.observer.WatchersUiState
import unnamed.DispatchLambda

/** The watcher links screen's content: the list of DispatchLambda kind 11. */
@Composable
fun WatchersContent(screenState: WatchersScreenState, actions: WatchersActions, uiState: WatchersUiState) {
    val strings = routes.appStrings()
    LazyColumn { DispatchLambda(uiState, strings, actions, 11).invoke(this) }
}
