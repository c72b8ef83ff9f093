package app.observer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.connection.ConnectionStateValue
import app.connection.ErrorState
import app.connection.IdleState
import app.connection.SuccessState
import app.domain.usecases.FetchProfileUseCase
import app.locale.StringResources
import app.mining2.ImageQuality
import app.models.Account
import app.watchers.WatcherData as ObserverDto
import app.repository.ProfileRepository
import app.watchers.usecase.DeleteWatcherUseCase as LinkSource
import app.watchers.usecase.GetWatchersUseCase as ProfileSource
import app.watchers.usecase.AddWatcherUseCase as WatcherSource
import app.ui.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.ceil
import org.koin.core.context.GlobalContext

class ObserverViewModel(
    val profileSource: ProfileSource,
    val profileRepository: ProfileRepository,
    val statsSource: FetchProfileUseCase,
    val watcherSource: WatcherSource,
    val linkSource: LinkSource,
    val analytics: Analytics
) : ViewModel() {
    /** What the start-up's definition (unnamed.InitFactory 9) passes: the watcher list; the rest comes from Koin. */
    constructor(profileSource: ProfileSource) : this(
        profileSource, GlobalContext.get().get(), GlobalContext.get().get(),
        GlobalContext.get().get(), GlobalContext.get().get(), GlobalContext.get().get(),
    )

    var defaultWatcherId:Int=0

    val connectionState = MutableStateFlow<ConnectionStateValue>(IdleState)

     // ================================
    // UI STATE // ================================
    
    val listState = MutableStateFlow(
        WatchersUiState(
            items = emptyList(),
            currentPage = 1,
            totalPages = 1,
            rowsPerPage = ImageQuality.TWENTY_FIVE,
            dialogVisibility = HiddenDialog
        )
    )

    val observers = ArrayList<ObserverDto>()
    val profiles = ArrayList<Account>()

    init {
        loadInitialData()
    }

    private fun buildObserverPage(rowsPerPage: Int, currentPage: Int) =
        observers.subList((currentPage - 1) * rowsPerPage, minOf(currentPage * rowsPerPage, observers.size)).map { observer ->
            WatcherTableItem(
                observer.id,
                observer.accountName,
                "https://pool.example/observer/profile?access_key=" + observer.accessKey + "&id=" + observer.accountId,
                observer.wlName,
                // Short permission codes map to page types; unknown codes fall back to assets
                observer.accessLevels.map { value ->
                    when (value) {
                        "ern" -> PermissionType.REVENUE
                        "ws" -> PermissionType.WORKERS
                        "db" -> PermissionType.DASHBOARD
                        else -> PermissionType.ASSETS
                    }
                }
            )
        }

    fun reset() {
        viewModelScope.launch {
            listState.update { current -> current.copy(dialogVisibility = HiddenDialog) }
        }
    }

    fun loadInitialData() {
        viewModelScope.launch {
            runCatching {
                val accounts = profileRepository.getAccounts()
                defaultWatcherId = accounts.main.id
                profiles.clear()
                val mainAccount = accounts.main
                profiles.add(Account(mainAccount.id, mainAccount.isHidden, mainAccount.accountName))
                profiles.addAll(accounts.subAccounts)
                profileSource.getObservers()
            }.onSuccess { list ->
                observers.clear()
                observers.addAll(list)
                listState.update { current ->
                    val rowsPerPage = current.rowsPerPage.value
                    current.copy(
                        items = buildObserverPage(rowsPerPage, current.currentPage),
                        totalPages = if (rowsPerPage <= 0) 1 else ceil(observers.size.toDouble() / rowsPerPage).toInt()
                    )
                }
            }.onFailure { error ->
                if (connectionState.value !is ErrorState) {
                    connectionState.update { ErrorState(error) }
                }
            }
        }
    }

    fun addWatcher(
        watcherType: ScreenState,
        watcherId: Long?,
        watcherName: String,
        permission: List<PermissionType>,
        is2FACode: String?,
        localizedText: StringResources
    ) {
        viewModelScope.launch {
            runCatching {
                watcherSource.addWatcher(watcherType.toString(), watcherId ?: defaultWatcherId.toLong(), watcherName, permission.map { it.code }, is2FACode)
                loadInitialData()
                reset()
            }.onSuccess {
                connectionState.update { SuccessState(localizedText.watcherLinkCreated()) }
            }.onFailure { error ->
                if (connectionState.value !is ErrorState) {
                    connectionState.update { ErrorState(error) }
                }
                reset()
            }
        }
    }
}
