package unnamed

import app.account.AppViewModel
import app.account.AuthService
import app.api.StatsDataSource
import app.api.StatsRepository
import app.api2.ChartSource
import app.api2.WorkerDataSource
import app.api2.WorkerRepository
import app.api2.WorkerStatsRepository
import app.auth.CaptchaLoginUseCase
import app.auth.CaptchaTokenUseCase
import app.auth.CookieAuthChecker
import app.auth.FetchAppConfigUseCase
import app.auth.ReadStoredAuthUseCase
import app.auth.SaveStoredAuthUseCase
import app.auth.TrackLoginUseCase
import app.auth.TrackLogoutUseCase
import app.auth.TypefaceSpanHelper
import app.auth2.AuthApi
import app.auth2.AuthRepository
import app.auth3.SecurityViewModel
import app.auth4.PageRepository
import app.auth4.PageService
import app.bill.MainViewModel
import app.language.LanguageSelector
import app.clipboard.CopyToClipboardUseCase
import app.core.AppSettings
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
import app.dashboard.SearchViewModel
import app.data.BillLocalSource
import app.data.BillRepository
import app.domain.usecases.AppPasswordUseCase
import app.domain.usecases.DisableTwoFAUseCase
import app.domain.usecases.EmailConfirmCodeUseCase
import app.domain.usecases.FetchProfileUseCase
import app.domain.usecases.FetchUserStatsUseCase
import app.domain.usecases.LoginUseCase
import app.domain.usecases.LogoutUseCase
import app.domain.usecases.RegisterUseCase
import app.domain.usecases.SavePhoneNumberUseCase
import app.fragment.FragmentHost
import app.locale.LocaleContext
import app.lorrinex.api.AccountRepository
import app.lorrinex.api.AccountRepositoryImpl
import app.mining.ApiClient
import app.mining.MiningRepositoryImpl
import app.mining.ui.NotificationSettingsViewModel
import app.mining.usecase.GetMiningBlocksUseCase
import app.mining.usecase.GetMiningEarningsUseCase
import app.mining.usecase.GetMiningPayoutsUseCase
import app.mining.usecase.GetMiningStatsUseCase
import app.mining2.MiningViewModel
import app.network.AccountsRepository
import app.notifications.usecase.FetchNotificationsUseCase
import app.notifications.usecase.UpdateNotificationsUseCase
import app.notifications2.NotificationsRepository
import app.notifications2.NotificationsRepositoryImpl
import app.observer.ObserverViewModel
import app.payment.settings.PaymentSettingsViewModel
import app.payment.settings.usecase.GetPaymentSettingsUseCase
import app.payment.settings.usecase.SavePaymentSettingsUseCase
import app.payment.settings.usecase.ValidatePaymentSettingsUseCase
import app.remote.LorrinexApiClient
import app.remote.RemoteApi
import app.repository.ProfileRepository
import app.storage.BooleanStorage
import app.store.StoreViewModel
import app.subaccounts.SubAccountRepository
import app.subaccounts.SubAccountRepositoryImpl
import app.subaccounts.service.AccountPermissionsRequest
import app.subaccounts.service.AccountSettingsRequest
import app.subaccounts.service.AccountStateRequest
import app.subaccounts.service.AccountValuesRequest
import app.transfers.TransfersApi
import app.transfers.TransfersSource
import app.transfers.usecase.GetTransferSummaryUseCase
import app.transfers.usecase.GetTransfersUseCase
import app.ui.content.ScreenViewModel
import app.ui.dashboard.WorkersViewModel
import app.usecase.AccountDeleteUseCase
import app.usecase.SessionLogoutUseCase
import app.usecases.CheckoutViewModelFactory
import app.watchers.WatchersRepository
import app.watchers.WatchersRepositoryImpl
import app.watchers.usecase.AddWatcherUseCase
import app.watchers.usecase.DeleteWatcherUseCase
import app.watchers.usecase.GetWatchersUseCase
import app.widget.AccountDataConsumer
import app.widget.AccountRepositoryHolder
import app.widget.ReadWidgetAccountDataUseCase
import app.widget.ReadWidgetPriceDataUseCase
import app.widget.ReadWidgetSummaryDataUseCase
import app.widget.SaveWidgetUpdateDateUseCase
import app.widget.SelectedAccountConsumer
import app.widget.WidgetPriceConsumer
import app.workers.GetWorkerChartUseCase
import app.workers.GetWorkerDetailsUseCase
import app.workers.GetWorkersUseCase
import app.workers.WorkerListFilter
import app.workers.WorkerListSorter
import app.workerstats.GetWorkerStatsHistoryUseCase
import app.workerstats.GetWorkerStatsUseCase
import biometric.prompt.BiometricPromptViewModel
import domain.subaccount.CreateSubAccountUseCase
import domain.subaccount.DeleteSubAccountUseCase
import domain.subaccount.GetStatSubAccountUseCase
import domain.subaccount.UpdateSubAccountUseCase
import io.ktor.client.HttpClient
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.SIMPLE
import kotlinx.coroutines.CoroutineDispatcher
import locale.LocaleManager
import notifications.NotificationsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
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
import storage.LocalDataSource
import storage.LocalStorage
import storage.PersistentCookieJar
import storage.Preferences
import storage.PrefsStore
import storage.SettingsStore
import storage.Store
import storage.WidgetDataStore
import usecase.AnalyticsTracker
import usecase.AuthStateReader
import widget.WidgetManager
import widget.WidgetRefreshScheduler
import widget.WidgetUpdater

// The Koin modules that the start-up (DispatchLambda kind 0) loads, made of the tree's definition bodies: ModuleDefinitions,
// InitFactory (ModuleFactory.kt), SingleDefinitions, SingleDefinitionFactory and ViewModelDefinitionFactory. View models
// are viewModel definitions, everything else single. After them, each module holds the definitions that none of those
// files has. InitFactory 0, 2, 3, 4, 8, 10 and 11 and SingleDefinitionFactory 1 and 3 are not loaded: no file of the app
// gets their classes, and nothing provides what they take.

@Suppress("UNCHECKED_CAST")
private fun <T> Function2<*, *, *>.body(): Definition<T> = this as Definition<T>

/** HTTP client, base URL, dispatcher and encrypted preferences (ModuleDefinitions 0-3). */
val appModule = module {
    single { ModuleDefinitions(0).invoke(this, it) as HttpClient }
    single { ModuleDefinitions(1).invoke(this, it) as String }
    single { ModuleDefinitions(2).invoke(this, it) as CoroutineDispatcher }
    single { ModuleDefinitions(3).invoke(this, it) as EncryptedPrefsStore }

    single { Logger.SIMPLE }
}

/** View models. */
val presentationModule = module {
    viewModel(definition = InitFactory(1).body<NotificationsViewModel>())
    viewModel(definition = InitFactory(5).body<BiometricPromptViewModel>())
    viewModel(definition = InitFactory(6).body<WorkersViewModel>())
    viewModel(definition = InitFactory(7).body<MiningViewModel>())
    viewModel(definition = InitFactory(9).body<ObserverViewModel>())
    viewModel(definition = InitFactory(12).body<SearchViewModel>())
    viewModel(definition = InitFactory(13).body<ScreenViewModel>())
    viewModel(definition = ViewModelDefinitionFactory(27).body<StoreViewModel>())
    viewModel(definition = ViewModelDefinitionFactory(28).body<PaymentSettingsViewModel>())
    viewModel(definition = ViewModelDefinitionFactory(29).body<SecurityViewModel>())

    viewModel { AppViewModel(get()) }
    viewModel { LanguageSelector(get()) }
    viewModel { MainViewModel(get(), get()) }
    viewModel { app.account2.AccountViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { NotificationSettingsViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { app.account.AccountViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}

/** Storage, repositories and the APIs over the HTTP client. */
val dataModule = module {
    single(definition = InitFactory(14).body<EmailStorageImpl>()) bind EmailStorage::class
    single(definition = InitFactory(15).body<EncryptedStorageImpl>()) binds arrayOf(AuthTokenStore::class, Store::class)
    single(definition = InitFactory(16).body<CommonStorageImpl>()) binds arrayOf(SettingsStore::class, WidgetDataStore::class)
    single(definition = InitFactory(17).body<PrefsStore>()) bind Preferences::class
    single(definition = InitFactory(18).body<FragmentHost>())
    single(definition = InitFactory(19).body<LocalDataSource>()) bind LocalStorage::class
    single(definition = InitFactory(20).body<WidgetManager>())
    single(definition = InitFactory(21).body<LocaleContext>())
    single(definition = InitFactory(22).body<LocaleManager>())
    single(definition = SingleDefinitions(0).body<SubAccountRepositoryImpl>()) bind SubAccountRepository::class
    single(definition = SingleDefinitions(1).body<PageService>()) bind PageRepository::class
    single(definition = SingleDefinitions(2).body<WatchersRepositoryImpl>()) bind WatchersRepository::class
    single(definition = SingleDefinitions(3).body<NotificationsRepositoryImpl>()) bind NotificationsRepository::class
    single(definition = SingleDefinitions(10).body<MiningRepositoryImpl>()) bind ApiClient::class
    single(definition = SingleDefinitions(15).body<app.widget.AccountRepository>())
    single(definition = SingleDefinitions(16).body<AccountRepositoryHolder>())
    single(definition = SingleDefinitions(21).body<AccountRepositoryImpl>()) bind AccountRepository::class
    single(definition = SingleDefinitionFactory(2).body<WorkerRepository>()) bind WorkerDataSource::class
    single(definition = SingleDefinitionFactory(13).body<WorkerStatsRepository>()) bind ChartSource::class
    single(definition = SingleDefinitionFactory(19).body<ProfileRepository>())
    single(definition = SingleDefinitionFactory(24).body<StatsRepository>()) bind StatsDataSource::class
    single(definition = ViewModelDefinitionFactory(5).body<AccountsRepository>())
    single(definition = ViewModelDefinitionFactory(16).body<TransfersApi>()) bind TransfersSource::class
    single(definition = ViewModelDefinitionFactory(25).body<LorrinexApiClient>()) bind RemoteApi::class
    single(definition = ViewModelDefinitionFactory(26).body<AuthApi>()) bind AuthRepository::class

    single { AuthService(get(), get(), get(), get()) { get<FetchAppConfigUseCase>()() } }
    single { PersistentCookieJar(get()) }
    single { AppSettings(androidContext()) }
    single { BooleanStorage() }
}

/** Use cases. */
val domainModule = module {
    single(definition = SingleDefinitions(4).body<CaptchaTokenUseCase>())
    single(definition = SingleDefinitions(5).body<CaptchaLoginUseCase>())
    single(definition = SingleDefinitions(6).body<CheckoutViewModelFactory>())
    single(definition = SingleDefinitions(7).body<GetBalanceUseCase>())
    single(definition = SingleDefinitions(8).body<CookieAuthChecker>())
    single(definition = SingleDefinitions(9).body<AnalyticsTracker>())
    single(definition = SingleDefinitions(11).body<GetHashrateStatsUseCase>())
    single(definition = SingleDefinitions(12).body<AuthStateReader>())
    single(definition = SingleDefinitions(13).body<FetchChartUseCase>())
    single(definition = SingleDefinitions(14).body<FetchAppConfigUseCase>())
    single(definition = SingleDefinitions(17).body<GetStatsUseCase>())
    single(definition = SingleDefinitions(18).body<FetchChart2UseCase>())
    single(definition = SingleDefinitions(19).body<FetchIncomeChartUseCase>())
    single(definition = SingleDefinitions(20).body<WidgetRefreshScheduler>())
    single(definition = SingleDefinitions(22).body<FetchInfoBarUseCase>())
    single(definition = SingleDefinitions(23).body<WidgetUpdater>())
    single(definition = SingleDefinitions(24).body<WidgetPriceConsumer>())
    single(definition = SingleDefinitions(25).body<AccountDataConsumer>())
    single(definition = SingleDefinitions(26).body<SelectedAccountConsumer>())
    single(definition = SingleDefinitions(27).body<ReadWidgetPriceDataUseCase>())
    single(definition = SingleDefinitions(28).body<SaveWidgetUpdateDateUseCase>())
    single(definition = SingleDefinitions(29).body<ReadWidgetSummaryDataUseCase>())
    single(definition = SingleDefinitionFactory(0).body<ReadWidgetAccountDataUseCase>())
    single(definition = SingleDefinitionFactory(4).body<ServiceLookup>())
    single(definition = SingleDefinitionFactory(5).body<GetDailyHashrateAndProfitUseCase>())
    single(definition = SingleDefinitionFactory(6).body<TypefaceSpanHelper>())
    single(definition = SingleDefinitionFactory(7).body<WalletRowMapper>())
    single(definition = SingleDefinitionFactory(8).body<CopyToClipboardUseCase>())
    single(definition = SingleDefinitionFactory(9).body<GetWorkersUseCase>())
    single(definition = SingleDefinitionFactory(10).body<WorkerListFilter>())
    single(definition = SingleDefinitionFactory(11).body<GetWorkerDetailsUseCase>())
    single(definition = SingleDefinitionFactory(12).body<GetWorkerStatsUseCase>())
    single(definition = SingleDefinitionFactory(14).body<GetWorkerStatsHistoryUseCase>())
    single(definition = SingleDefinitionFactory(15).body<WorkerListSorter>())
    single(definition = SingleDefinitionFactory(16).body<GetWorkerChartUseCase>())
    single(definition = SingleDefinitionFactory(17).body<BillRepository>())
    single(definition = SingleDefinitionFactory(18).body<BillLocalSource>())
    single(definition = SingleDefinitionFactory(20).body<ReadStoredAuthUseCase>())
    single(definition = SingleDefinitionFactory(21).body<SaveStoredAuthUseCase>())
    single(definition = SingleDefinitionFactory(22).body<GetTransfersUseCase>())
    single(definition = SingleDefinitionFactory(23).body<GetTransferSummaryUseCase>())
    single(definition = SingleDefinitionFactory(25).body<GetPaymentSettingsUseCase>())
    single(definition = SingleDefinitionFactory(26).body<SavePaymentSettingsUseCase>())
    single(definition = SingleDefinitionFactory(27).body<ValidatePaymentSettingsUseCase>())
    single(definition = SingleDefinitionFactory(28).body<FetchProfileUseCase>())
    single(definition = SingleDefinitionFactory(29).body<FetchUserStatsUseCase>())
    single(definition = ViewModelDefinitionFactory(0).body<AppPasswordUseCase>())
    single(definition = ViewModelDefinitionFactory(1).body<EmailConfirmCodeUseCase>())
    single(definition = ViewModelDefinitionFactory(2).body<SavePhoneNumberUseCase>())
    single(definition = ViewModelDefinitionFactory(3).body<DisableTwoFAUseCase>())
    single(definition = ViewModelDefinitionFactory(4).body<LogoutUseCase>())
    single(definition = ViewModelDefinitionFactory(6).body<app.domain.usecases.GetWorkersUseCase>())
    single(definition = ViewModelDefinitionFactory(7).body<LoginUseCase>())
    single(definition = ViewModelDefinitionFactory(8).body<RegisterUseCase>())
    single(definition = ViewModelDefinitionFactory(9).body<TrackLoginUseCase>())
    single(definition = ViewModelDefinitionFactory(10).body<TrackLogoutUseCase>())
    single(definition = ViewModelDefinitionFactory(11).body<AccountPermissionsRequest>())
    single(definition = ViewModelDefinitionFactory(12).body<AccountSettingsRequest>())
    single(definition = ViewModelDefinitionFactory(13).body<AccountStateRequest>())
    single(definition = ViewModelDefinitionFactory(14).body<AccountValuesRequest>())
    single(definition = ViewModelDefinitionFactory(15).body<GetWatchersUseCase>())
    single(definition = ViewModelDefinitionFactory(17).body<AddWatcherUseCase>())
    single(definition = ViewModelDefinitionFactory(18).body<DeleteWatcherUseCase>())
    single(definition = ViewModelDefinitionFactory(19).body<FetchNotificationsUseCase>())
    single(definition = ViewModelDefinitionFactory(20).body<UpdateNotificationsUseCase>())
    single(definition = ViewModelDefinitionFactory(21).body<GetMiningStatsUseCase>())
    single(definition = ViewModelDefinitionFactory(22).body<GetMiningEarningsUseCase>())
    single(definition = ViewModelDefinitionFactory(23).body<GetMiningPayoutsUseCase>())
    single(definition = ViewModelDefinitionFactory(24).body<GetMiningBlocksUseCase>())

    single { SettingsViewModelFactory(get()) }
    single { CreateSubAccountUseCase(get()) }
    single { UpdateSubAccountUseCase(get()) }
    single { GetStatSubAccountUseCase(get()) }
    single { DeleteSubAccountUseCase(get()) }
    single { SessionLogoutUseCase(get()) }
    single { AccountDeleteUseCase() }
}
