/*
 * Creates the objects behind a set of Koin definitions from one function type, where the integer
 * id given at construction picks which class to build: view models, storage classes, or helpers
 * that take an Android Context. Koin calls invoke with the resolving Scope and a ParametersHolder,
 * and each branch fills every constructor argument with Scope.get(), letting Kotlin infer the
 * requested type from the parameter. Every such type therefore needs its own definition reachable
 * from that scope, otherwise resolution throws when this definition is first requested.
 */
package unnamed

import account.AccountViewModel
import android.content.Context
import biometric.BiometricPromptViewModel
import app.ui.content.ScreenViewModel
import dashboard.DashboardViewModel
import app.fragment.FragmentHost
import home.HomeViewModel
import home.OverviewViewModel
import kotlin.jvm.internal.Lambda
import locale.LocaleManager
import locale.LocaleSettings
import app.mining2.MiningViewModel
import notifications.NotificationsViewModel
import app.observer.ObserverViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payouts.PayoutsViewModel
import app.dashboard.SearchViewModel
import settings.SettingsViewModel
import storage.CommonStorageImpl
import storage.EmailStorageImpl
import storage.EncryptedStorageImpl
import storage.LocalDataSource
import storage.PrefsStore
import subaccounts.SubAccountsViewModel
import widget.WidgetManager
import app.ui.dashboard.WorkersViewModel

/**
 * Koin definition bodies sharing one function object; [_id] selects the definition
 * whose dependencies are resolved from the scope and passed to the constructed instance.
 */
class InitFactory(arity: Int, val _id: Int) : Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {

    /**
     * Sets the arity to 2, matching the Scope and ParametersHolder parameters of invoke, so
     * callers supply only the id.
     */
    constructor(_id: Int) : this(2, _id)

    /**
     * Ids 0 to 21 each map to one class; any other value, such as 22 or -1, falls through to the
     * else branch and builds a LocaleManager.
     */
    override fun invoke(it: Scope, p: ParametersHolder): Any = when (_id) {
        // Arguments are resolved one by one in declaration order, so a failing lookup stops
        // construction at the first missing type.
        0 -> DashboardViewModel(
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
        )
        1 -> NotificationsViewModel(
            it.get(),
            it.get(),
        )
        2 -> PayoutsViewModel(
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
        )
        3 -> SettingsViewModel(
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
        )
        4 -> SubAccountsViewModel(
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
        )
        5 -> BiometricPromptViewModel(it.get())
        6 -> WorkersViewModel(
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
        )
        // Fifteen lookups here, the most of any branch, so this id depends on the widest part of
        // the graph.
        7 -> MiningViewModel(
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
        )
        8 -> HomeViewModel(
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
        )
        9 -> ObserverViewModel(it.get())
        10 -> OverviewViewModel(
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
        )
        11 -> AccountViewModel(
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
            it.get(),
        )
        12 -> SearchViewModel(
            it.get(),
            it.get(),
        )
        13 -> ScreenViewModel(
            it.get(),
            it.get(),
        )
        14 -> EmailStorageImpl(it.get())
        15 -> EncryptedStorageImpl(it.get())
        16 -> CommonStorageImpl(it.get())
        17 -> PrefsStore(it.get())
        // The Context type is named explicitly for this and the following Context-based branches,
        // so the scope must hold a Context definition.
        18 -> FragmentHost(it.get<Context>())
        // No dependencies, so this id never queries the scope.
        19 -> LocalDataSource()
        20 -> WidgetManager(it.get<Context>())
        21 -> LocaleSettings(it.get<Context>())
        else -> LocaleManager(it.get<Context>())
    }
}
