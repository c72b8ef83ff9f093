package routes

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.mining.ui.NotificationSettingsViewModel
import notifications.NotificationsViewModel
import notifications.selectedAccountId
import org.koin.androidx.compose.koinViewModel
import unnamed.DispatchLambda

/**
 * The "Notifications" route: the selected account's mining alerts (thresholds, frequency, contacts) and its
 * e-mail report subscriptions, in the LazyColumn that DispatchLambda kind 7 builds.
 */
@Composable
fun NotificationSettingsRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = appStrings()
    val viewModel = koinViewModel<NotificationSettingsViewModel>()
    val notificationsViewModel = koinViewModel<NotificationsViewModel>()
    val uiState by notificationsViewModel.uiState.collectAsState()
    val accountId = selectedAccountId()
    LaunchedEffect(accountId) {
        if (accountId != null) {
            NotificationSettingsViewModel.saveAccountField(viewModel, accountId, "")
            notificationsViewModel.load(accountId)
        }
    }
    MainScaffold(navController, drawerState, strings.notifications()) {
        LazyColumn { DispatchLambda(strings, uiState, viewModel, 7).invoke(this) }
    }
}
