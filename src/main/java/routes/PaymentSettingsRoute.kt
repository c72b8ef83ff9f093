package routes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.bill.CoinType
import app.payment.settings.InternalTransferOff
import app.payment.settings.InternalTransferRange
import app.payment.settings.InternalTransferUnavailable
import app.payment.settings.PaymentSettingsViewModel
import app.payment.settings.WithdrawalOff
import app.payment.settings.WithdrawalSettings
import org.koin.androidx.compose.koinViewModel

/**
 * The "PaymentSettings" route (J15): coin choice, balance, auto withdrawal and auto internal
 * transfer of the selected account (the side menu's, AccountSummaryLoader's). Stands in for the
 * tree's ComposeScreensKt.PaymentSettingsContent.
 */
@Composable
fun PaymentSettingsRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = appStrings()
    val viewModel: PaymentSettingsViewModel = koinViewModel()
    val account = selectedAccountRow()
    val uiState by viewModel.uiState.collectAsState()

    LaunchedEffect(account?.accountId) {
        if (account != null) viewModel.walletUpdates.emit(account.accountId to account.accountName)
    }

    MainScaffold(navController, drawerState, strings.paymentSettings()) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(strings.coinType())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (coin in CoinType.entries) {
                    if (coin == uiState.coinType) {
                        Button(onClick = { viewModel.onCoinFilterClicked(coin) }) { Text(coin.name) }
                    } else {
                        OutlinedButton(onClick = { viewModel.onCoinFilterClicked(coin) }) { Text(coin.name) }
                    }
                }
            }
            Text("${strings.balance()}: ${uiState.balance} ${uiState.coinType.name}")
            Text(strings.autoWithdrawal())
            when (val withdrawal = uiState.autoWithdrawal) {
                is WithdrawalSettings -> {
                    Text("${strings.address()}: ${withdrawal.wallet}")
                    Text("${strings.minimalPayment()}: ${withdrawal.minPayOut}")
                }
                WithdrawalOff -> Text(strings.off())
            }
            Text(strings.autoInternalTransfer())
            when (val transfer = uiState.autoInternalTransfer) {
                is InternalTransferRange -> Text("${transfer.from} → ${transfer.to}")
                InternalTransferUnavailable -> Text(strings.internalTransferAlreadyConfigured())
                InternalTransferOff -> Text(strings.off())
            }
        }
    }
}
