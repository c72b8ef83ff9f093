package app.sidemenu

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.account.WatchersScreenState
import app.locale.EnglishStrings
import app.observer.WatchersActions
import app.observer.WatchersUiState
import unnamed.DispatchLambda

/** The watcher links screen's content: the list of DispatchLambda kind 11. */
@Composable
fun WatchersContent(screenState: WatchersScreenState, actions: WatchersActions, uiState: WatchersUiState) =
    LazyColumn { DispatchLambda(uiState, EnglishStrings.INSTANCE, actions, 11).invoke(this) }
