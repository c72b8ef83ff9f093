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
import app.locale.StringResources
import app.store.ClearKeyCollector
import app.store.ModeCollector
import app.store.RefreshCollector
import app.store.RefreshWithCollector
import app.store.StoreViewModel
import app.store.SyncCollector
import app.store.TransferActions
import app.store.TransferContentsActions
import app.store.TransferTab
import app.store.UpdateCollector
import app.screen.nav.transferTabs
import org.koin.androidx.compose.koinViewModel
import s6.F_2
import unnamed.DispatchLambda

/**
 * The "Transfers" route (J14): the selected account's outgoing and incoming transfers, each tab with
 * its coin, rows per page and page; a tap on an address or transaction id copies it. The tabs are
 * ListItem.kt's transferTabs; the table is DispatchLambda kind 10.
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

    val launch = { block: Any -> F_2.B(viewModel.viewModelScope, null, null, block, 3); Unit }
    val actions = TransferContentsActions(
        onCopyClicked = { text -> launch(ClearKeyCollector(viewModel, text, null)) },
        onTabSelected = { tab -> if (accountId != null) launch(ModeCollector(viewModel, accountId, tab, null)) },
        outgoingActions = TransferActions(
            onCoinFilterClicked = { coin -> if (accountId != null) StoreViewModel.loadOutgoing(viewModel, accountId, 1, 0, coin, 4) },
            onRowsPerPageChange = { rows -> if (accountId != null) launch(RefreshWithCollector(accountId, rows, viewModel, null)) },
            onPageSelected = { page -> if (accountId != null) launch(RefreshCollector(accountId, viewModel, page, null)) },
        ),
        incomingActions = TransferActions(
            onCoinFilterClicked = { coin -> if (accountId != null) StoreViewModel.loadIncoming(viewModel, accountId, 1, 0, coin, 4) },
            onRowsPerPageChange = { rows -> if (accountId != null) launch(UpdateCollector(accountId, rows, viewModel, null)) },
            onPageSelected = { page -> if (accountId != null) launch(SyncCollector(accountId, viewModel, page, null)) },
        ),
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
