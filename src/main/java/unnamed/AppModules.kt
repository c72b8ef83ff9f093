package unnamed

import app.account.AppViewModel
import app.account.AuthService
import app.api.StatsDataSource
import app.api.StatsRepository
import app.api2.ChartSource
import app.api2.WorkerStatsRepository
import app.auth.CookieAuthChecker
import app.auth4.PageRepository
import app.auth4.PageService
import app.clipboard.CopyToClipboardUseCase
import app.locale.LocaleContext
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
import app.transfers.TransfersSource
import app.watchers.WatchersRepository
import app.watchers.WatchersRepositoryImpl
import app.watchers.usecase.AddWatcherUseCase
import app.watchers.usecase.DeleteWatcherUseCase
import app.watchers.usecase.GetWatchersUseCase
import domain.subaccount.CreateSubAccountUseCase
import domain.subaccount.DeleteSubAccountUseCase
import domain.subaccount.GetStatSubAccountUseCase
import domain.subaccount.UpdateSubAccountUseCase
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.android.ext.koin.androidContext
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
import storage.PrefsStore
import storage.SettingsStore
import storage.Store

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
    viewModel { AppViewModel() }
}

/** Repositories and storage (SingleDefinitions, SingleDefinitionFactory, ModuleFactory's InitFactory 14-17). */
val dataModule = module {
    single { EmailStorageImpl(get()) } bind EmailStorage::class
    single { EncryptedStorageImpl(get()) } binds arrayOf(AuthTokenStore::class, Store::class)
    single { CommonStorageImpl(get()) } bind SettingsStore::class
    single { PrefsStore(get()) }
    single { AuthService(get(), get()) { get<PageService>().logout() } }
    single { PageService(get()) } bind PageRepository::class
    single { AccountsRepository(get()) } bind AccountsApi::class
    single { StatsRepository(get()) } bind StatsDataSource::class
    single { WorkerStatsRepository(get()) } bind ChartSource::class
    single { LorrinexApiClient(get()) } bind RemoteApi::class
    single { TransfersApi(get()) } bind TransfersSource::class
    single { SubAccountRepositoryImpl(get()) } bind SubAccountRepository::class
    single { WatchersRepositoryImpl(get()) } bind WatchersRepository::class
    single { NotificationsRepositoryImpl(get()) } bind NotificationsRepository::class
    single { ProfileRepository(get()) }
    single { LocaleContext(androidContext()) }
}

/** Use cases (SingleDefinitions, SingleDefinitionFactory, ViewModelDefinitionFactory). */
val domainModule = module {
    single { CookieAuthChecker(get()) }
    single { FetchNotificationsUseCase(get()) }
    single { UpdateNotificationsUseCase(get()) }
    single { CreateSubAccountUseCase(get()) }
    single { UpdateSubAccountUseCase(get()) }
    single { GetStatSubAccountUseCase(get()) }
    single { DeleteSubAccountUseCase(get()) }
    single { GetWatchersUseCase(get()) }
    single { AddWatcherUseCase(get()) }
    single { DeleteWatcherUseCase(get()) }
    single { CopyToClipboardUseCase(get()) }
}
