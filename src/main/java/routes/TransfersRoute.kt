package routes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.account.AuthCallback
import app.locale.StringResources
import app.store.ClearKeyCollector
import app.store.StoreViewModel
import app.store.TransferActions
import app.store.TransferContentsActions
import app.store.TransferTab
import app.screen.nav.transferTabs
import org.koin.androidx.compose.koinViewModel
import s6.F_2
import unnamed.DispatchLambda

/**
 * The "Transfers" route: the selected account's outgoing and incoming transfers, each tab with
 * its coin, rows per page and page; each transfer is the tree's card (CalendarPagerContent kind 2),
 * whose copy button copies its details. The tabs are ListItem.kt's transferTabs; the table is
 * DispatchLambda kind 10.
 */
@Composable
fun TransfersRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings: StringResources = appStrings()
    val viewModel = koinViewModel<StoreViewModel>()
    val accountId = selectedAccountRow()?.accountId
    val uiState by viewModel.state.collectAsState()

    LaunchedEffect(accountId) {
        if (accountId != null) viewModel.events.emit(accountId)
    }

    // The tabs', coins', rows' and pages' callbacks are the tree's AuthCallback kinds 0-6.
    val actions = TransferContentsActions(
        onCopyClicked = { text -> F_2.B(viewModel.viewModelScope, null, null, ClearKeyCollector(viewModel, text, null), 3) },
        onTabSelected = AuthCallback(viewModel, accountId, 0),
        outgoingActions = TransferActions(AuthCallback(viewModel, accountId, 1), AuthCallback(viewModel, accountId, 2), AuthCallback(viewModel, accountId, 3)),
        incomingActions = TransferActions(AuthCallback(viewModel, accountId, 4), AuthCallback(viewModel, accountId, 5), AuthCallback(viewModel, accountId, 6)),
    )

    MainScaffold(navController, drawerState, strings.transfersAndWithdrawals()) {
        Column(Modifier.fillMaxSize()) {
            transferTabs(uiState.selectedTab, { tab -> actions.onTabSelected(tab as TransferTab) }, strings, currentComposer, 0)
            LazyColumn(Modifier.fillMaxSize()) {
                DispatchLambda(uiState, actions, strings, 10).invoke(this)
            }
        }
    }
}
