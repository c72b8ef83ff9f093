package routes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.locale.EnglishStrings
import app.payment.settings.PaymentSettingsActions
import app.payment.settings.PaymentSettingsViewModel
import app.ui2.EdgeToEdgeImpl
import app.repository.ProfileRepository
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import storage.Preferences

/**
 * The "PaymentSettings" route (J15): the tree's EdgeToEdgeImpl.PaymentSettingsContent (coin choice,
 * balance, payment address and auto withdrawal, auto internal transfer and their notes) over
 * PaymentSettingsViewModel's state for the selected account (the main account when none is selected).
 */
@Composable
fun PaymentSettingsRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = EnglishStrings.INSTANCE
    val viewModel: PaymentSettingsViewModel = koinViewModel()
    val preferences: Preferences = koinInject()
    val profileRepository: ProfileRepository = koinInject()
    val selectedId by preferences.bitcoinAddressFlow.collectAsState(null)
    val uiState by viewModel.uiState.collectAsState()

    LaunchedEffect(selectedId) {
        val accounts = runCatching { profileRepository.getAccounts() }.getOrNull() ?: return@LaunchedEffect
        val all = listOf(accounts.main) + accounts.subAccounts
        val account = all.firstOrNull { it.id.toString() == selectedId } ?: accounts.main
        viewModel.walletUpdates.emit(account.id.toString() to account.accountName)
    }

    val actions = remember(viewModel) { PaymentSettingsActions(viewModel::onCoinFilterClicked) }
    MainScaffold(navController, drawerState, strings.paymentSettings()) {
        EdgeToEdgeImpl.PaymentSettingsContent(PaddingValues(), strings, actions, uiState, currentComposer, 0)
    }
}
