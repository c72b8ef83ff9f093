/*
 * Builds one object per call for dependency-injection definitions, choosing the type by an integer
 * fixed at construction. Cases 0 to 26 use the same single-lookup pattern as
 * SingleDefinitionFactory, passing "$this$single" to DependencyLookup.resolve. Cases 27, 28 and
 * the else branch pass "$this$viewModel" instead and build view models from several inputs. In
 * those three, only the first input goes through DependencyLookup.resolve with params, and the
 * rest are requested from scope.a by Kotlin class alone. Those inputs have the types built here
 * and in SingleDefinitionFactory, so both factories' branches together supply the view models.
 */
package unnamed

import app.analytics.Analytics
import app.auth.TrackLoginUseCase
import app.auth.TrackLogoutUseCase
import app.auth2.AuthApi
import app.auth2.ProfileFetcher
import app.auth3.SecurityViewModel
import app.domain.usecases.ChangeEmailUseCase
import app.domain.usecases.ChangePasswordUseCase
import app.domain.usecases.DisableTwoFactorUseCase
import app.domain.usecases.EnableTwoFactorUseCase
import app.domain.usecases.FetchProfileUseCase
import app.domain.usecases.FetchSecuritySettingsUseCase
import app.domain.usecases.FetchSessionsUseCase
import app.domain.usecases.FetchUserStatsUseCase
import app.domain.usecases.RevokeSessionUseCase
import app.domain.usecases.UpdateSecuritySettingsUseCase
import app.future.DependencyLookup
import app.http.HttpService
import app.mining.ApiClient
import app.mining.usecase.GetMiningBlocksUseCase
import app.mining.usecase.GetMiningEarningsUseCase
import app.mining.usecase.GetMiningPayoutsUseCase
import app.mining.usecase.GetMiningStatsUseCase
import app.network.AccountsRepository
import app.notifications.usecase.FetchNotificationsUseCase
import app.notifications.usecase.UpdateNotificationsUseCase
import app.notifications2.NotificationsRepository
import app.payment.settings.PaymentSettingsViewModel
import app.payment.settings.usecase.GetPaymentSettingsUseCase
import app.payment.settings.usecase.SavePaymentSettingsUseCase
import app.payment.settings.usecase.ValidatePaymentSettingsUseCase
import app.remote.RemoteApiClient
import app.store.StoreViewModel
// The mining alerts' requests (11-14) take the alerts API.
import app.mining.ApiClient as SubAccountRepository
import app.subaccounts.service.AccountPermissionsRequest
import app.subaccounts.service.AccountSettingsRequest
import app.subaccounts.service.AccountStateRequest
import app.subaccounts.service.AccountValuesRequest
import app.tracking.AnalyticsTracker
import app.transfers.TransfersApi
import app.transfers.usecase.GetTransferSummaryUseCase
import app.transfers.usecase.GetTransfersUseCase
import app.watchers.WatchersRepository
import app.watchers.usecase.AddWatcherUseCase
import app.watchers.usecase.DeleteWatcherUseCase
import app.watchers.usecase.GetWatchersUseCase
import kotlin.jvm.internal.Lambda

/**
 * Shared body of further `single` definitions and the `viewModel` definitions; [caseIndex] selects which instance is built.
 */
class ViewModelDefinitionFactory(@JvmField val caseIndex: Int) : Lambda<Any>(2), Function2<v7.a_2, s7.a_2, Any> {
    /**
     * Values 0 to 28 select the named branches, and any other value falls to the else branch and
     * builds SecurityViewModel, so an out-of-range index yields a view model rather than an error.
     * Each result of scope.a is cast to a non-null type, so a null or differently typed result
     * throws before any constructor runs.
     */
    override fun invoke(scope: v7.a_2, params: s7.a_2): Any {
        return when (caseIndex) {
            0 -> {
                // Cases 0 to 4 and 6 to 8 all take AuthApi; case 5 sits among them with an
                // HttpService input, so the AuthApi-based use cases are not contiguous by index.
                val authApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AuthApi::class.java), null) as AuthApi
                ChangePasswordUseCase(authApi)
            }
            1 -> {
                val profileApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AuthApi::class.java), null) as AuthApi
                ChangeEmailUseCase(profileApi)
            }
            2 -> {
                val profileApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AuthApi::class.java), null) as AuthApi
                EnableTwoFactorUseCase(profileApi)
            }
            3 -> {
                val authRepository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AuthApi::class.java), null) as AuthApi
                DisableTwoFactorUseCase(authRepository)
            }
            4 -> {
                val repository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AuthApi::class.java), null) as AuthApi
                FetchSessionsUseCase(repository)
            }
            5 -> {
                val repository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", HttpService::class.java), null) as HttpService
                // AccountsRepository here, TransfersApi in case 16, RemoteApiClient in case 25 and
                // ProfileFetcher in case 26 all take an HttpService.
                AccountsRepository(repository)
            }
            6 -> {
                val repository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AuthApi::class.java), null) as AuthApi
                RevokeSessionUseCase(repository)
            }
            7 -> {
                val authRepository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AuthApi::class.java), null) as AuthApi
                FetchSecuritySettingsUseCase(authRepository)
            }
            8 -> {
                val authRepository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AuthApi::class.java), null) as AuthApi
                UpdateSecuritySettingsUseCase(authRepository)
            }
            9 -> {
                val authRepository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AnalyticsTracker::class.java), null) as AnalyticsTracker
                // Cases 9 and 10 share AnalyticsTracker, a different class from the Analytics that
                // the view models below request.
                TrackLoginUseCase(authRepository)
            }
            10 -> {
                val authRepository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", AnalyticsTracker::class.java), null) as AnalyticsTracker
                TrackLogoutUseCase(authRepository)
            }
            11 -> {
                // SubAccountRepository is an import alias of app.mining.ApiClient, so cases 11 to
                // 14 request exactly the same class as cases 21 to 24; the alias changes only the
                // spelling in this file, not the class passed to the lookup.
                val contact = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", SubAccountRepository::class.java), null) as SubAccountRepository
                AccountPermissionsRequest(contact)
            }
            12 -> {
                val authApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", SubAccountRepository::class.java), null) as SubAccountRepository
                AccountSettingsRequest(authApi)
            }
            13 -> {
                val repository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", SubAccountRepository::class.java), null) as SubAccountRepository
                AccountStateRequest(repository)
            }
            14 -> {
                val repository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", SubAccountRepository::class.java), null) as SubAccountRepository
                AccountValuesRequest(repository)
            }
            15 -> {
                val repository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", WatchersRepository::class.java), null) as WatchersRepository
                // Cases 15, 17 and 18 share WatchersRepository, while case 16 between them builds
                // TransfersApi from HttpService.
                GetWatchersUseCase(repository)
            }
            16 -> {
                val httpClient = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", HttpService::class.java), null) as HttpService
                TransfersApi(httpClient)
            }
            17 -> {
                val repository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", WatchersRepository::class.java), null) as WatchersRepository
                AddWatcherUseCase(repository)
            }
            18 -> {
                val apiClient = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", WatchersRepository::class.java), null) as WatchersRepository
                DeleteWatcherUseCase(apiClient)
            }
            19 -> {
                val apiClient = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", NotificationsRepository::class.java), null) as NotificationsRepository
                // Cases 19 and 20 share NotificationsRepository.
                FetchNotificationsUseCase(apiClient)
            }
            20 -> {
                val notificationsApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", NotificationsRepository::class.java), null) as NotificationsRepository
                UpdateNotificationsUseCase(notificationsApi)
            }
            21 -> {
                val apiClient = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", ApiClient::class.java), null) as ApiClient
                // Cases 21 to 24 build the four mining use cases from the same ApiClient class.
                GetMiningStatsUseCase(apiClient)
            }
            22 -> {
                val httpClient = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", ApiClient::class.java), null) as ApiClient
                GetMiningEarningsUseCase(httpClient)
            }
            23 -> {
                val repository = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", ApiClient::class.java), null) as ApiClient
                GetMiningPayoutsUseCase(repository)
            }
            24 -> {
                val apiClient = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", ApiClient::class.java), null) as ApiClient
                GetMiningBlocksUseCase(apiClient)
            }
            25 -> {
                val authApi = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", HttpService::class.java), null) as HttpService
                RemoteApiClient(authApi)
            }
            26 -> {
                val client = scope.a(null, DependencyLookup.resolve(scope, "\$this\$single", params, "it", HttpService::class.java), null) as HttpService
                ProfileFetcher(client)
            }
            27 -> {
                // GetTransferSummaryUseCase is the only input fetched through
                // DependencyLookup.resolve with params; the next two are fetched by KClass with no
                // params. SingleDefinitionFactory builds these three types in its cases 23, 22 and
                // 8. The local names do not describe the types they hold.
                val analyticsTracker = scope.a(null, DependencyLookup.resolve(scope, "\$this\$viewModel", params, "it", GetTransferSummaryUseCase::class.java), null) as GetTransferSummaryUseCase
                val fetchStoreOffersUseCase = scope.a(null, GetTransfersUseCase::class, null) as GetTransfersUseCase
                val fetchMainProductsUseCase = scope.a(null, Analytics::class, null) as Analytics
                // The constructor is positional, so the summary, transfers and Analytics order has
                // to match StoreViewModel's parameters.
                StoreViewModel(analyticsTracker, fetchStoreOffersUseCase, fetchMainProductsUseCase)
            }
            28 -> {
                // This branch uses the same pattern as case 27: GetPaymentSettingsUseCase takes
                // the resolve path, then the save and validate use cases are fetched by class.
                // These are the types built by SingleDefinitionFactory cases 25, 26 and 27, and
                // they are passed in that order.
                val getSettingsUseCase = scope.a(null, DependencyLookup.resolve(scope, "\$this\$viewModel", params, "it", GetPaymentSettingsUseCase::class.java), null) as GetPaymentSettingsUseCase
                val saveSettingsUseCase = scope.a(null, SavePaymentSettingsUseCase::class, null) as SavePaymentSettingsUseCase
                val authApi = scope.a(null, ValidatePaymentSettingsUseCase::class, null) as ValidatePaymentSettingsUseCase
                PaymentSettingsViewModel(getSettingsUseCase, saveSettingsUseCase, authApi)
            }
            else -> {
                // This branch needs eleven inputs: FetchProfileUseCase comes through resolve, then
                // ten are fetched by class. Eight have the types built in this file's cases 0 to 4
                // and 6 to 8. FetchProfileUseCase, FetchUserStatsUseCase and Analytics have types
                // built by SingleDefinitionFactory's case 28, else branch and case 8.
                val fetchProfileUseCase = scope.a(null, DependencyLookup.resolve(scope, "\$this\$viewModel", params, "it", FetchProfileUseCase::class.java), null) as FetchProfileUseCase
                val fetchUserStatsUseCase = scope.a(null, FetchUserStatsUseCase::class, null) as FetchUserStatsUseCase
                val authApi = scope.a(null, ChangePasswordUseCase::class, null) as ChangePasswordUseCase
                val authApi2 = scope.a(null, ChangeEmailUseCase::class, null) as ChangeEmailUseCase
                val twoFactorUseCase = scope.a(null, EnableTwoFactorUseCase::class, null) as EnableTwoFactorUseCase
                val authRepository = scope.a(null, DisableTwoFactorUseCase::class, null) as DisableTwoFactorUseCase
                val authApi3 = scope.a(null, FetchSessionsUseCase::class, null) as FetchSessionsUseCase
                // Analytics is the eighth argument, between FetchSessionsUseCase and
                // RevokeSessionUseCase. The order of these fetch lines only decides when each
                // lookup happens; the constructor call below is what must follow
                // SecurityViewModel's parameter order.
                val analyticsTracker = scope.a(null, Analytics::class, null) as Analytics
                val authApi4 = scope.a(null, RevokeSessionUseCase::class, null) as RevokeSessionUseCase
                val get = scope.a(null, FetchSecuritySettingsUseCase::class, null) as FetchSecuritySettingsUseCase
                val authRepository2 = scope.a(null, UpdateSecuritySettingsUseCase::class, null) as UpdateSecuritySettingsUseCase
                SecurityViewModel(fetchProfileUseCase, fetchUserStatsUseCase, authApi, authApi2, twoFactorUseCase, authRepository, authApi3, analyticsTracker, authApi4, get, authRepository2)
            }
        }
    }
}
