package routes

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.account.ProfileCallback
import app.bill.BillActions
import app.bill.LoadDetailsJob
import app.bill.MainViewModel
import app.bill.ResetStateCoroutine
import app.connection.IdleState
import app.ui2.TableContent
import app.ui.selectors.dayOfEpochMillis
import org.koin.androidx.compose.koinViewModel
import s6.F_2

/**
 * The "Bills" route: the statement of the selected account in the tree's bill table
 * (app.ui2.ComposeScreensKt.TableContent, in the screen frame): its kind and coin, rows per page, page and date range
 * (picked days, as epoch milliseconds), Clear and the export by e-mail, whose result the frame's snackbar shows.
 */
@Composable
fun BillsRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = appStrings()
    val viewModel = koinViewModel<MainViewModel>()
    val accountId = selectedAccountRow()?.accountId
    val state by viewModel.state.collectAsState()
    val requestState by viewModel.listState.collectAsState()

    LaunchedEffect(accountId) {
        if (accountId != null) viewModel.events.emit(accountId)
    }

    val actions = remember(viewModel, accountId) {
        BillActions(
            onClickExport = {
                if (accountId != null) F_2.B(viewModel.viewModelScope, null, null, LoadDetailsJob(viewModel, accountId, strings), 3)
            },
            onCoinSortClicked = { ProfileCallback(viewModel, accountId, 0)(it) },
            onBillSortClicked = { ProfileCallback(viewModel, accountId, 1)(it) },
            onRowsPerPageChange = { ProfileCallback(viewModel, accountId, 2)(it) },
            onPageSelected = { ProfileCallback(viewModel, accountId, 3)(it) },
            onFromClick = { millis -> ProfileCallback(viewModel, accountId, 5)(dayOfEpochMillis(millis)) },
            onToClick = { millis -> ProfileCallback(viewModel, accountId, 4)(dayOfEpochMillis(millis)) },
            onClearClick = {
                F_2.B(viewModel.viewModelScope, null, null, ResetStateCoroutine(viewModel, null), 3)
                viewModel.fetchItem(accountId)
            },
        )
    }
    val screenState = rememberMainScreenState(navController, drawerState, requestState) { viewModel.listState.value = IdleState }
    TableContent(screenState, actions, state, currentComposer, 0)
}
