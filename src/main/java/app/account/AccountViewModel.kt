/*
 * Keeps the account header list and the selected account, with its biometry flag, for the account
 * screens. Construction launches a sync through the saver. updateAccountName syncs the chosen id,
 * moves the selection mark in the list and then calls selectAccount, which rebuilds the selected
 * state from the stored biometry setting. setBiometryEnabled writes that setting and keeps the
 * current account name. Several getters expose constructor arguments under other names.
 */
package app.account

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mining2.AccountHeaderUiState
import app.profile.CheckoutViewModelFactory
import app.profile.ProfileRepository
import app.widget.AccountDataConsumer
import app.widget.SelectedAccountConsumer
import app.settings.StoreSettings
import app.settings.contains
import app.settings.getBoolean
import app.settings.put
import app.sidemenu.SelectedAccountState
import app.storage.BooleanStorage
import app.usecase.AccountDeleteUseCase
import app.core.SelectedAccountSaver
import app.usecase.SessionLogoutUseCase
import app.core.SettingsViewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountViewModel(
    val accountRepository: ProfileRepository,
    private val sessionRepository: CheckoutViewModelFactory,
    private val navigator: AccountDataConsumer,
    private val loginUseCase: SettingsViewModelFactory,
    private val storage: BooleanStorage,
    private val router: SelectedAccountConsumer,
    val settingsStore: StoreSettings,
    val logoutUseCase: SessionLogoutUseCase,
    private val deleteUseCase: AccountDeleteUseCase,
    private val syncUseCase: SelectedAccountSaver
) : ViewModel() {
    /**
     * Holds one Compose snapshot list. updateAccountName refills that same instance instead of
     * assigning a new one, so readers see the change through the list's snapshot state.
     */
    val accounts = MutableStateFlow<SnapshotStateList<AccountHeaderUiState>>(mutableStateListOf())
    /**
     * Starts with an empty name and biometry off until selectAccount or setBiometryEnabled
     * replaces it.
     */
    val selectedAccount = MutableStateFlow<SelectedAccountState>(SelectedAccountState("", false))
    /**
     * This is the same instance that init and updateAccountName call.
     */
    val selectedAccountSaver: SelectedAccountSaver get() = syncUseCase
    // AccountSummaryLoader's names for what the view model is given
    val selectedAccountReader: SettingsViewModelFactory get() = loginUseCase
    val summaryRepository: CheckoutViewModelFactory get() = sessionRepository
    val summaryHolder: AccountDataConsumer get() = navigator
    val selectedAccountHolder: SelectedAccountConsumer get() = router

    init {
        // The sync is launched and not awaited, so construction returns before it finishes.
        viewModelScope.launch {
            syncUseCase.sync()
        }
    }

    /**
     * Example: a list [A selected, B] with B's id ends as [A, B selected], and then B's name is
     * selected. If no header has the id, every header ends unselected and selectedAccount keeps
     * its old value.
     */
    fun updateAccountName(id: String) {
        println("updateAccountNameInSideMenu "+id)
        viewModelScope.launch {
            // The per-id sync runs in the background, and the list update below does not wait for
            // it.
            syncUseCase.sync(id)
        }
        // The first pass clears every selection and the second marks matches, so only headers with
        // this id end selected.
        val newList = accounts.value
            .map {
                if(it.isSelected)
                    it.copy(isSelected = false)
                else it
            }
            .map {
                if (it.accountId == id)
                    it.copy(isSelected = true)
                else it
            }
        // The list instance held by the flow is refilled in place
        var oldList: SnapshotStateList<AccountHeaderUiState>
        do{
            oldList = accounts.value
            println("update 2")
            oldList.clear()
            oldList.addAll(newList)
        } while (!accounts.compareAndSet(oldList, oldList))
        // Reads the refilled list, so the first header with this id is the one that names the
        // selection.
        val selected = accounts.value.find { it.accountId == id }
        if (selected != null)
            selectAccount(selected.accountName)
    }

    fun setBiometryEnabled(enabled: Boolean) {
        // The flag is stored first, so a later selectAccount reads the same value.
        if(enabled) settingsStore.put("is_biometry_enabled", true)
        else settingsStore.put("is_biometry_enabled", false)
        var previous: SelectedAccountState
        // Retries until the swap applies to the value just read. The account name is kept and only
        // the flag is replaced.
        do {
            previous = selectedAccount.value
            val accountName = previous.accountName
        } while (!selectedAccount.compareAndSet(previous, SelectedAccountState(accountName, enabled)))
    }

    /**
     * The biometry flag is true only when the setting exists and holds true, and a missing key
     * gives false. Any name is accepted, even one that is absent from the list.
     */
    fun selectAccount(accountName: String) {
        var oldValue: SelectedAccountState
        do {
            oldValue = selectedAccount.value
        } while (!selectedAccount.compareAndSet(
                oldValue,
                SelectedAccountState(
                    accountName = accountName,
                    isBiometryEnabled = (if(settingsStore.contains("is_biometry_enabled")) settingsStore.getBoolean(key = "is_biometry_enabled", default = false) else null) == true
                )
            )
        )
    }
}
