package unnamed

import app.storage.BooleanStorage
import app.usecase.AccountDeleteUseCase
import app.usecase.SessionLogoutUseCase
import app.widget.AccountDataConsumer
import app.widget.SelectedAccountConsumer
import app.auth.CaptchaLoginUseCase
import app.auth.CaptchaTokenUseCase
import app.ui.content.ScreenViewModel
import app.bill.MainViewModel
import app.dashboard.SearchViewModel
import app.observer.ObserverViewModel
import app.auth2.AuthApi
import app.auth2.AuthRepository
import app.domain.usecases.FetchProfileUseCase
import app.usecases.CheckoutViewModelFactory
import app.auth3.SecurityViewModel
import app.domain.usecases.AppPasswordUseCase
import app.domain.usecases.DisableTwoFAUseCase
import app.domain.usecases.EmailConfirmCodeUseCase
import app.domain.usecases.FetchUserStatsUseCase
import app.domain.usecases.GetWorkersUseCase
import app.domain.usecases.LoginUseCase
import app.domain.usecases.LogoutUseCase
import app.domain.usecases.RegisterUseCase
import app.domain.usecases.SavePhoneNumberUseCase
import app.payment.settings.PaymentSettingsViewModel
import app.payment.settings.usecase.GetPaymentSettingsUseCase
import app.payment.settings.usecase.SavePaymentSettingsUseCase
import app.payment.settings.usecase.ValidatePaymentSettingsUseCase
import app.store.StoreViewModel
import app.data.BillRepository
import app.data.BillLocalSource
import app.transfers.usecase.GetTransfersUseCase
import app.transfers.usecase.GetTransferSummaryUseCase
import app.clipboard.CopyToClipboardUseCase
import app.locale.LocaleContext
import org.koin.android.ext.koin.androidContext
import app.account.AppViewModel
import app.account.AuthService
import app.api.StatsDataSource
import app.api.StatsRepository
import app.api2.ChartSource
import app.api2.WorkerDataSource
import app.api2.WorkerRepository
import app.api2.WorkerStatsRepository
import app.auth.CookieAuthChecker
import app.auth4.PageRepository
import app.auth4.PageService
import app.core.FetchChart2UseCase
import app.core.FetchChartUseCase
import app.core.FetchIncomeChartUseCase
import app.core.FetchInfoBarUseCase
import app.core.GetBalanceUseCase
import app.core.GetDailyHashrateAndProfitUseCase
import app.core.GetHashrateStatsUseCase
import app.core.GetStatsUseCase
import app.core.ServiceLookup
import app.core.SettingsViewModelFactory
import app.core.WalletRowMapper
import app.lorrinex.api.AccountRepository
import app.lorrinex.api.AccountRepositoryImpl
import app.mining2.MiningViewModel
import app.network.AccountsApi
import app.network.AccountsRepository
import app.notifications.usecase.FetchNotificationsUseCase
import app.notifications.usecase.UpdateNotificationsUseCase
import app.notifications2.NotificationsRepository
import app.notifications2.NotificationsRepositoryImpl
import app.remote.LorrinexApiClient
import app.remote.RemoteApi
import app.repository.ProfileRepository
import app.subaccounts.SubAccountRepository
import app.subaccounts.SubAccountRepositoryImpl
import app.transfers.TransfersApi
import app.ui.dashboard.WorkersViewModel
import app.transfers.TransfersSource
import app.watchers.WatchersRepository
import app.watchers.WatchersRepositoryImpl
import app.widget.SaveWidgetUpdateDateUseCase
import app.widget.WidgetPriceConsumer
import app.workers.GetWorkerChartUseCase
import app.workers.GetWorkerDetailsUseCase
import app.workers.WorkerListFilter
import app.workers.WorkerListSorter
import app.workerstats.GetWorkerStatsHistoryUseCase
import app.workerstats.GetWorkerStatsUseCase
import analytics.Analytics
import app.watchers.usecase.AddWatcherUseCase
import app.watchers.usecase.DeleteWatcherUseCase
import app.watchers.usecase.GetWatchersUseCase
import domain.subaccount.CreateSubAccountUseCase
import domain.subaccount.DeleteSubAccountUseCase
import domain.subaccount.GetStatSubAccountUseCase
import domain.subaccount.UpdateSubAccountUseCase
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import storage.AuthTokenStore
import storage.CommonStorageImpl
import storage.EmailStorage
import storage.EmailStorageImpl
import storage.EncryptedPrefsStore
import storage.EncryptedStorageImpl
import storage.Preferences
import storage.PrefsStore
import storage.PersistentCookieJar
import storage.SettingsStore
import storage.Store
import storage.WidgetDataStore
import app.core.AppSettings
import app.mining.ApiClient
import app.mining.MiningRepositoryImpl
import app.mining.ui.NotificationSettingsViewModel
import app.subaccounts.service.AccountPermissionsRequest
import app.subaccounts.service.AccountSettingsRequest
import app.subaccounts.service.AccountStateRequest
import app.subaccounts.service.AccountValuesRequest
import notifications.NotificationsViewModel
import app.fragment.FragmentHost
import biometric.prompt.BiometricPromptViewModel

// The Koin modules that the start-up (DispatchLambda kind 0) loads. Each takes the definitions
// of the factories in this package whose classes are in the build.

/** HTTP client, base URL, dispatcher and encrypted preferences (ModuleDefinitions 0-3). */
val appModule = module {
    single { ModuleDefinitions(0).invoke(this, it) as HttpClient }
    single { ModuleDefinitions(1).invoke(this, it) as String }
    single { ModuleDefinitions(2).invoke(this, it) as CoroutineDispatcher }
    single { ModuleDefinitions(3).invoke(this, it) as EncryptedPrefsStore }
}

/** View models (ViewModelDefinitionFactory, ModuleFactory's InitFactory). */
val presentationModule = module {
    viewModel { AppViewModel(get()) }
    viewModel { MainViewModel(get(), get()) }
    viewModel { StoreViewModel(get(), get(), get()) }
    viewModel { MiningViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { WorkersViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ScreenViewModel(get(), get(), get(), get()) }
    viewModel { SearchViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ObserverViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { app.account2.AccountViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { NotificationSettingsViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { NotificationsViewModel(get(), get()) }
    viewModel { PaymentSettingsViewModel(get(), get(), get()) }
    viewModel { SecurityViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { app.account.AccountViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { BiometricPromptViewModel(get()) }
}

/** Repositories and storage (SingleDefinitions, SingleDefinitionFactory, ModuleFactory's InitFactory 14-17). */
val dataModule = module {
    single { EmailStorageImpl(get()) } bind EmailStorage::class
    single { EncryptedStorageImpl(get()) } binds arrayOf(AuthTokenStore::class, Store::class)
    single { CommonStorageImpl(get()) } binds arrayOf(SettingsStore::class, WidgetDataStore::class)
    single { PrefsStore(get()) } bind Preferences::class
    single { AuthService(get(), get(), get(), get()) { get<PageService>().logout() } }
    single { PersistentCookieJar(get()) }
    single { PageService(get()) } bind PageRepository::class
    single { AccountsRepository(get()) } bind AccountsApi::class
    single { StatsRepository(get()) } bind StatsDataSource::class
    single { WorkerStatsRepository(get()) } bind ChartSource::class
    single { WorkerRepository(get()) } bind WorkerDataSource::class
    single { LorrinexApiClient(get()) } bind RemoteApi::class
    single { TransfersApi(get()) } bind TransfersSource::class
    single { SubAccountRepositoryImpl(get()) } bind SubAccountRepository::class
    single { WatchersRepositoryImpl(get()) } bind WatchersRepository::class
    single { NotificationsRepositoryImpl(get()) } bind NotificationsRepository::class
    single { BillRepository(get()) }
    single { BillLocalSource(get()) }
    single { AccountRepositoryImpl(get()) } bind AccountRepository::class
    single { ProfileRepository(get()) }
    single { LocaleContext(androidContext()) }
    single { AuthApi(get()) } bind AuthRepository::class
    single { MiningRepositoryImpl(get()) } bind ApiClient::class
    single { AppSettings(androidContext()) }
    single { AccountDataConsumer(get(), get()) }
    single { SelectedAccountConsumer(get(), get()) }
    single { BooleanStorage() }
    single { FragmentHost(androidContext()) }
    single { app.widget.AccountRepository(get(), get(), get(), get()) }
    single { app.widget.AccountRepositoryHolder(get(), get(), get(), get()) }
}

/** Use cases (SingleDefinitions, SingleDefinitionFactory, ViewModelDefinitionFactory). */
val domainModule = module {
    single { CookieAuthChecker(get()) }
    single { CaptchaTokenUseCase(get()) }
    single { CaptchaLoginUseCase(get()) }
    single { FetchNotificationsUseCase(get()) }
    single { UpdateNotificationsUseCase(get()) }
    single { GetTransfersUseCase(get()) }
    single { GetTransferSummaryUseCase(get()) }
    single { GetBalanceUseCase(get()) }
    single { GetDailyHashrateAndProfitUseCase(get()) }
    single { GetHashrateStatsUseCase(get()) }
    single { FetchChartUseCase(get()) }
    single { GetStatsUseCase(get()) }
    single { FetchChart2UseCase(get()) }
    single { FetchIncomeChartUseCase(get()) }
    single { FetchInfoBarUseCase(get()) }
    single { ServiceLookup(get()) }
    single { SettingsViewModelFactory(get()) }
    single { WalletRowMapper }
    single { SaveWidgetUpdateDateUseCase() }
    single { WidgetPriceConsumer(get(), get()) }
    single { Analytics() }
    single { GetWorkerChartUseCase(get()) }
    single { GetWorkerDetailsUseCase(get()) }
    single { WorkerListFilter() }
    single { WorkerListSorter() }
    single { GetWorkerStatsUseCase(get()) }
    single { GetWorkerStatsHistoryUseCase(get()) }
    single { CreateSubAccountUseCase(get()) }
    single { UpdateSubAccountUseCase(get()) }
    single { GetStatSubAccountUseCase(get()) }
    single { DeleteSubAccountUseCase(get()) }
    single { GetWatchersUseCase(get()) }
    single { AddWatcherUseCase(get()) }
    single { DeleteWatcherUseCase(get()) }
    single { CopyToClipboardUseCase(get()) }
    single { CheckoutViewModelFactory(get()) }
    single { FetchProfileUseCase(get()) }
    single { AccountValuesRequest(get()) }
    single { AccountStateRequest(get()) }
    single { AccountPermissionsRequest(get()) }
    single { AccountSettingsRequest(get()) }
    single { GetPaymentSettingsUseCase(get()) }
    single { SavePaymentSettingsUseCase(get()) }
    single { ValidatePaymentSettingsUseCase(get()) }
    single { FetchUserStatsUseCase(get()) }
    single { AppPasswordUseCase(get()) }
    single { EmailConfirmCodeUseCase(get()) }
    single { SavePhoneNumberUseCase(get()) }
    single { DisableTwoFAUseCase(get()) }
    single { LogoutUseCase(get()) }
    single { GetWorkersUseCase(get()) }
    single { LoginUseCase(get()) }
    single { RegisterUseCase(get()) }
    single { SessionLogoutUseCase() }
    single { AccountDeleteUseCase() }
}
