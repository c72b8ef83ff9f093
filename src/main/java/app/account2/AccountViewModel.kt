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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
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
    @JvmField val uiState = MutableStateFlow(MiningUiState())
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

    /** Runs one of the steps (a SuspendLambda over this view model) in the caller's coroutine. */
    private suspend fun runStep(step: Any) = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (step as suspend CoroutineScope.() -> Unit)(this)
    }

    /** Loads the account of each (id, name) pair that [eventFlow] receives (PageLoadContinuation). */
    private suspend fun observeState() = coroutineScope { collectState(this@AccountViewModel) }

    /** The dialog closes, then the account [pageIndex] reloads. */
    private suspend fun setSelection(pageIndex: Int, accountName: String) =
        runStep(SetSelectionContinuation(pageIndex, null, accountName, this))

    /** The settings dialog's step after the contacts are saved. */
    internal suspend fun finishAccountSync() = runStep(SetStatusCContinuation(this, null))

    /** The settings dialog's step after the thresholds are saved. */
    internal suspend fun setFavoritesStatus() = runStep(SetStatusBContinuation(this, null))

    /** The settings dialog's step after the frequency is saved. */
    internal suspend fun setStatus() = runStep(SetStatusAContinuation(this, null))

    companion object {
        /** [loadAccount] as the steps call it. */
        @JvmStatic
        fun updateAccount(viewModel: AccountViewModel, pageIndex: Int, accountName: String) = viewModel.loadAccount(pageIndex, accountName)
    }

    /** Saves the Telegram chat ID [telegram] of account [pageIndex], then reloads it. */
    suspend fun saveAccountSuspend(pageIndex: Int, telegram: String?, accountName: String, strings: StringResources) =
        syncPriceCoroutine(pageIndex, telegram, accountName, strings)
}
