package routes

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.payment.settings.PaymentSettingsActions
import app.payment.settings.PaymentSettingsViewModel
import app.ui2.PaymentSettingsContent
import org.koin.androidx.compose.koinViewModel

/**
 * The "PaymentSettings" route: the tree's ComposeScreensKt.PaymentSettingsContent, the screen
 * frame around EdgeToEdgeImpl.PaymentSettingsContent (coin choice, balance, payment address and auto
 * withdrawal, auto internal transfer and their notes), over
 * PaymentSettingsViewModel's state for the selected account (the side menu's, AccountSummaryLoader's).
 */
@Composable
fun PaymentSettingsRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val viewModel: PaymentSettingsViewModel = koinViewModel()
    val account = selectedAccountRow()
    val uiState by viewModel.uiState.collectAsState()

    LaunchedEffect(account?.accountId) {
        if (account != null) viewModel.walletUpdates.emit(account.accountId to account.accountName)
    }

    val actions = remember(viewModel) { PaymentSettingsActions(viewModel::onCoinFilterClicked) }
    PaymentSettingsContent(rememberMainScreenState(navController, drawerState), actions, uiState, currentComposer, 0)
}
