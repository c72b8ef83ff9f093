package app.payment.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bill.CoinType
import app.payment.settings.usecase.GetPaymentSettingsUseCase
import app.payment.settings.usecase.SavePaymentSettingsUseCase
import app.payment.settings.usecase.ValidatePaymentSettingsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Payment settings of the account last sent to [walletUpdates] (its id and name): balance, auto
 * withdrawal and auto internal transfer of the chosen coin.
 */
class PaymentSettingsViewModel(
    val withdrawalSettingsRepository: GetPaymentSettingsUseCase,
    val selfTransferRepository: SavePaymentSettingsUseCase,
    val balanceRepository: ValidatePaymentSettingsUseCase,
) : ViewModel() {
    val walletUpdates = MutableSharedFlow<Pair<String, String>>(replay = 1)
    val mutableUiState = MutableStateFlow(PaymentSettingsUiState(CoinType.BTC, "", WithdrawalOff, InternalTransferOff))
    val uiState: StateFlow<PaymentSettingsUiState> = mutableUiState

    init {
        viewModelScope.launch { ObserveWalletsJob(this@PaymentSettingsViewModel).await() }
    }

    fun onCoinFilterClicked(coinType: CoinType) {
        val account = walletUpdates.replayCache.lastOrNull() ?: return
        viewModelScope.launch { UpdatePaymentSettingsJob(this@PaymentSettingsViewModel, account, coinType).await(this) }
    }
}

/** Loads the settings of each account sent to the view model, for the coin shown. */
internal fun walletCollector(viewModel: PaymentSettingsViewModel): suspend (Pair<String, String>) -> Unit = { account ->
    coroutineScope { UpdatePaymentSettingsJob(viewModel, account, viewModel.mutableUiState.value.coinType).await(this) }
}
