package app.account2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppSettings
import app.locale.StringResources
import app.mining.ui.MiningUiState
import app.subaccounts.service.AccountPermissionsRequest
import app.subaccounts.service.AccountSettingsRequest
import app.subaccounts.service.AccountStateRequest
import app.subaccounts.service.AccountValuesRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import status.ConnectionStateValue
import status.IdleState
import analytics.Analytics

/**
 * Единый источник данных аккаунта.
 */
class AccountViewModel(
    val accountRepository: AccountValuesRequest,
    val transactionRepository: AccountStateRequest,
    val balanceRepository: AccountPermissionsRequest,
    val priceRepository: AccountSettingsRequest,
    val settingsStore: AppSettings,
    val cacheHelper: Analytics
) : ViewModel() {
    val uiState = MutableStateFlow(MiningUiState())
    val updateState = MutableStateFlow<ConnectionStateValue>(IdleState)
    val eventFlow = MutableSharedFlow<Any>(replay = 1)

    init {
        viewModelScope.launch { observeState() }
    }

    /** Загружает доменные настройки аккаунта в состояние экрана. */
    fun loadAccount(pageIndex: Int, accountName: String) {
        viewModelScope.launch { loadAccountCoroutine(accountName, pageIndex) }
    }

    fun startAccountUpdate(pageIndex: Int, accountName: String) {
        viewModelScope.launch { setSelection(pageIndex, accountName) }
    }

    /** Saves the Telegram chat ID [telegram] of account [pageIndex], then reloads it. */
    suspend fun saveAccountSuspend(pageIndex: Int, telegram: String?, accountName: String, strings: StringResources) =
        syncPriceCoroutine(pageIndex, telegram, accountName, strings)
}
