/*
 * Builds one object per call for a dependency-injection `single` definition, choosing the concrete
 * type by an integer fixed when the factory is created. Each lookup branch passes the scope, the
 * params argument, two fixed strings and a Java class to DependencyLookup.resolve, hands that
 * result to scope.a, casts what comes back and feeds it to a constructor. Cases 7, 10 and 15 skip
 * the lookup entirely. The only field is caseIndex, so nothing is cached between calls, and every
 * branch except case 7 constructs a new object each time.
 */
package unnamed

import app.analytics.Analytics
import app.api.StatsDataSource
import app.api.StatsRepository
import app.api2.WorkerDataSource
import app.api2.WorkerRepository
import app.api2.WorkerStatsDataSource
import app.api2.WorkerStatsRepository
import app.auth.ReadStoredAuthUseCase
import app.auth.SaveStoredAuthUseCase
import app.auth.TypefaceSpanHelper
import app.auth2.AuthApi
import app.core.FeedLoader
import app.core.FeedState
import app.core.ServiceLookup
import app.core.SuspendCallD
import app.core.WalletRowMapper
import app.domain.usecases.FetchProfileUseCase
import app.domain.usecases.FetchUserStatsUseCase
import app.feed.FeedDataSource
import app.future.DependencyLookup
import app.http.HttpService
import app.locale.LocaleSettings
import app.network.AccountsDataSource
import app.pages.PageRepository
import app.payment.settings.usecase.GetPaymentSettingsUseCase
import app.payment.settings.usecase.SavePaymentSettingsUseCase
import app.payment.settings.usecase.ValidatePaymentSettingsUseCase
import app.lorrinex.api.AccountRepository
import app.profile.ProfileRepository
import app.remote.RemoteApi
import app.stats.GetStatsHistoryUseCase
import app.stats.GetStatsUseCase
import app.transfers.TransfersDataSource
import app.transfers.usecase.GetTransferSummaryUseCase
import app.transfers.usecase.GetTransfersUseCase
import app.widget.ReadWidgetAccountDataUseCase
import app.workers.GetWorkerChartUseCase
import app.workers.GetWorkerDetailsUseCase
import app.workers.GetWorkersUseCase
import app.workers.WorkerListFilter
import app.workers.WorkerListSorter
import app.workerstats.GetWorkerStatsHistoryUseCase
import app.workerstats.GetWorkerStatsUseCase
import kotlin.jvm.internal.Lambda
import storage.LocalStorage
import storage.RemoteDataSource

/**
 * Shared body of the `single` definitions; [caseIndex] selects which instance is built.
 */
class SingleDefinitionFactory(@JvmField val caseIndex: Int) : Lambda<Any>(2), Function2<v7.a_2, s7.a_2, Any> {
    /**
     * The Lambda arity of 2 matches the two parameters, so the object can be called as a
     * two-argument function. Values 0 to 28 pick the named branches, and any other value, whether
     * 29 or -1, falls to the else branch and builds FetchUserStatsUseCase. Because caseIndex is a
     * val read on each call, one factory instance always yields the same kind of object.
     */
    override fun invoke(scope: v7.a_2, params: s7.a_2): Any {
        return when (caseIndex) {
            0 -> {
                // The cast to a non-null type throws if scope.a returns null or an object of
                // another class, so a wrong input stops construction here rather than reaching the
                // constructor; every lookup branch below has the same shape.
                val remoteDataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", RemoteDataSource::class.java), null) as RemoteDataSource
                ReadWidgetAccountDataUseCase(remoteDataSource)
            }
            1 -> {
                // Cases 1 and 3 request the same FeedDataSource class for FeedLoader and
                // FeedState; the local names authApi and webSocketDataSource say nothing about
                // that type, so go by the cast.
                val authApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", FeedDataSource::class.java), null) as FeedDataSource
                FeedLoader(authApi)
            }
            2 -> {
                // HttpService is requested in cases 2, 13 and 24, for WorkerRepository,
                // WorkerStatsRepository and StatsRepository.
                val httpClient = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", HttpService::class.java), null) as HttpService
                WorkerRepository(httpClient)
            }
            3 -> {
                val webSocketDataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", FeedDataSource::class.java), null) as FeedDataSource
                FeedState(webSocketDataSource)
            }
            4 -> {
                // Cases 4 and 5 both take an AccountRepository, for ServiceLookup and
                // SuspendCallD.
                val dataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AccountRepository::class.java), null) as AccountRepository
                ServiceLookup(dataSource)
            }
            5 -> {
                val remoteDataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AccountRepository::class.java), null) as AccountRepository
                SuspendCallD(remoteDataSource)
            }
            6 -> {
                val pageApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", PageRepository::class.java), null) as PageRepository
                TypefaceSpanHelper()
            }
            7 -> {
                // There is no lookup and no constructor call: WalletRowMapper is referenced as a
                // value, so every call returns that same object rather than a new one.
                WalletRowMapper
            }
            8 -> {
                val apiClient = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", LocaleSettings::class.java), null) as LocaleSettings
                Analytics(apiClient)
            }
            9 -> {
                // WorkerDataSource feeds GetWorkersUseCase here, GetWorkerDetailsUseCase in case
                // 11 and GetWorkerChartUseCase in case 16.
                val workerDataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", WorkerDataSource::class.java), null) as WorkerDataSource
                GetWorkersUseCase(workerDataSource)
            }
            10 -> {
                // The constructor takes no arguments, so neither scope nor params is consulted;
                // case 15 does the same for WorkerListSorter.
                WorkerListFilter()
            }
            11 -> {
                val remoteDataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", WorkerDataSource::class.java), null) as WorkerDataSource
                GetWorkerDetailsUseCase(remoteDataSource)
            }
            12 -> {
                // Cases 12 and 14 share WorkerStatsDataSource for GetWorkerStatsUseCase and
                // GetWorkerStatsHistoryUseCase; cases 17 and 18 pair StatsDataSource with
                // GetStatsUseCase and GetStatsHistoryUseCase the same way.
                val workerRepository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", WorkerStatsDataSource::class.java), null) as WorkerStatsDataSource
                GetWorkerStatsUseCase(workerRepository)
            }
            13 -> {
                val httpClient = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", HttpService::class.java), null) as HttpService
                WorkerStatsRepository(httpClient)
            }
            14 -> {
                val workerRepository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", WorkerStatsDataSource::class.java), null) as WorkerStatsDataSource
                GetWorkerStatsHistoryUseCase(workerRepository)
            }
            15 -> {
                WorkerListSorter()
            }
            16 -> {
                val remoteDataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", WorkerDataSource::class.java), null) as WorkerDataSource
                GetWorkerChartUseCase(remoteDataSource)
            }
            17 -> {
                val workerDataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", StatsDataSource::class.java), null) as StatsDataSource
                GetStatsUseCase(workerDataSource)
            }
            18 -> {
                val remoteDataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", StatsDataSource::class.java), null) as StatsDataSource
                GetStatsHistoryUseCase(remoteDataSource)
            }
            19 -> {
                // ProfileRepository takes AccountsDataSource, not the AuthApi used by case 28 and
                // the else branch.
                val profileApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AccountsDataSource::class.java), null) as AccountsDataSource
                ProfileRepository(profileApi)
            }
            20 -> {
                // Cases 20 and 21 request the same LocalStorage class, one to read and one to save
                // the stored auth.
                val profileApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", LocalStorage::class.java), null) as LocalStorage
                ReadStoredAuthUseCase(profileApi)
            }
            21 -> {
                val profileApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", LocalStorage::class.java), null) as LocalStorage
                SaveStoredAuthUseCase(profileApi)
            }
            22 -> {
                val transfersApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", TransfersDataSource::class.java), null) as TransfersDataSource
                GetTransfersUseCase(transfersApi)
            }
            23 -> {
                val webSocketDataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", TransfersDataSource::class.java), null) as TransfersDataSource
                GetTransferSummaryUseCase(webSocketDataSource)
            }
            24 -> {
                val httpClient = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", HttpService::class.java), null) as HttpService
                StatsRepository(httpClient)
            }
            25 -> {
                // Cases 25 to 27 all request RemoteApi; the three use cases they build are the
                // types that PaymentSettingsViewModel in the other factory asks for.
                val remoteDataSource = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", RemoteApi::class.java), null) as RemoteApi
                GetPaymentSettingsUseCase(remoteDataSource)
            }
            26 -> {
                val authApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", RemoteApi::class.java), null) as RemoteApi
                SavePaymentSettingsUseCase(authApi)
            }
            27 -> {
                val authRepository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", RemoteApi::class.java), null) as RemoteApi
                ValidatePaymentSettingsUseCase(authRepository)
            }
            28 -> {
                val authApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AuthApi::class.java), null) as AuthApi
                FetchProfileUseCase(authApi)
            }
            else -> {
                // Case 28 and this branch both take AuthApi; since this branch catches every index
                // above 28 and every negative one, FetchUserStatsUseCase is what an out-of-range
                // caseIndex produces.
                val profileApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AuthApi::class.java), null) as AuthApi
                FetchUserStatsUseCase(profileApi)
            }
        }
    }
}
