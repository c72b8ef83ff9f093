/*
 * Holds the bodies of many single-argument lambdas in one callable class. These cover starting
 * Koin with its modules, launching an account save, building the navigation graph, clearing focus
 * before a callback, updating an expanded flag, resolving an HTTP header value, and filling lazy
 * lists for the notification, profile, sub-account, transfer and watcher screens. The integer kind
 * chosen at construction picks the body. The three captured slots are cast to that body's types on
 * every call, so a slot of the wrong type throws ClassCastException only when the lambda runs.
 */
package unnamed

import N.D1_2
import app.mining2.AccountHeaderUiState
import app.account2.AccountViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.compat2.CompatHolder
import components.AppComponents
import dashboard.DashboardTopBar
import dashboard.SubAccountListDivider
import dashboard.SubAccountListFooter
import dashboard.SubAccountListHeader
import dashboard.SubAccountListSection
import dashboard.SubAccountTableHeader
import dashboard.SubAccountTableRow
import app.dashboard.SubAccountsActions
import dashboard.SubAccountsContent
import app.dashboard.SubAccountsUiState
import app.dashboard.SubAccountTableItem
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.launch
import language.MutableStateHolder
import app.locale.StringResources
import notifications.GlobalSettingsSection
import notifications.NotificationSettingsUiState
import app.mining.ui.NotificationSettingsViewModel
import notifications.NotificationsHeader
import notifications.TimeFrequencySection
import notifications.WorkerNotificationsSection
import observer.ExpandedFilterContent
import observer.PoolBalanceCard
import observer.WarningDescription
import observer.WarningTextLabel
import observer.WatcherItem
import observer.WatcherWarningCard
import app.observer.WatchersActions
import observer.WatchersMarketInfo
import observer.WatchersTitle
import app.observer.WatchersUiState
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import page.PageViewModel
import profile.AddressBookCardHeader
import profile.AddressBookEntryItem
import profile.AddressBookTableDivider
import profile.AddressBookTableHeader
import app.auth3.ProfileActions
import profile.ProfileContent
import profile.ProfileInfoCard
import profile.ProfileSectionDivider
import profile.ProfileSectionSpacer
import app.auth3.ProfileUiState
import routes.BillsRoute
import routes.CodeRoute
import routes.DashboardRoute
import routes.LoginRoute
import routes.MiningRoute
import routes.NeopoolRoute
import routes.NotificationSettingsRoute
import routes.PaymentSettingsRoute
import routes.ProfileRoute
import routes.ReferralRoute
import app.account.AppViewModel as SessionState
import routes.SubAccountsRoute
import routes.TransfersRoute
import routes.WatchersRoute
import routes.WorkersRoute
import setup.ScopedBlock
import app.store.SearchKeys
import app.store.TransferContentsActions
import app.store.TransferTab
import app.store.TransferTablesUiState
import transfertable.ServiceFeeCheckbox

/**
 * One class for several single-argument lambdas; [kind] selects which body runs
 * and [first], [second] and [third] hold that body's captured values.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Builds the header-lookup lambda. Kind is fixed to 6, and the content, user-agent fallback
     * and header-values fallback land in first, second and third, in that order.
     */
    constructor(
        content: OutgoingContent,
        userAgentProvider: (String) -> String?,
        headerValuesProvider: (String) -> List<String>?,
    ) : this(content, userAgentProvider, headerValuesProvider, 6)

    /**
     * Kind 6 returns the resolved header string; every other kind returns Unit. The input's type
     * depends on kind, the same way the captured slots do.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Runs the captured setup block on the application before any module is loaded, so
                // anything it configures is in place when the definitions below are registered.
                val koinApplication = input as KoinApplication
                (first as ScopedBlock).invoke(koinApplication)
                val compatHolder = second as CompatHolder
                val appComponents = third as AppComponents
                // Three of these modules are built on the spot by applying a lambda to a fresh
                // Module. ServiceModuleLambda kind 1 registers the SelectedAccountSaver singleton
                // and kind 0 registers the ParamsService singleton, both sharing the captured
                // compatHolder.
                val modules = listOf(
                    appModule,
                    Module(false).also { ServiceModuleLambda(compatHolder, 1).invoke(it) },
                    Module(false).also { ServiceModuleLambda(compatHolder, 0).invoke(it) },
                    Module(false).also { ScopedBlock(appComponents, 1).invoke(it) },
                    presentationModule,
                    dataModule,
                    domainModule,
                )
                koinApplication.modules(modules)
                Unit
            }
            // Saves through PageViewModel; kind 2 has the same body but saves through
            // AccountViewModel.
            1 -> {
                val value = input as String
                val accountHeaderState = second as AccountHeaderUiState?
                val id2 = accountHeaderState?.accountId
                val strings2 = (third as MutableStateHolder).state.value.strings
                // A missing header state or a null account name falls back to an empty name rather
                // than skipping the save.
                val name2 = accountHeaderState?.accountName ?: ""
                val viewModel2 = first as PageViewModel
                if (id2 != null) {
                    // The id must parse as an integer: "42" saves with 42, while "abc" or a null
                    // id launches nothing and the input is dropped.
                    val intId = id2.toIntOrNull()
                    if (intId != null) {
                        // The save runs in the view model's scope, so it is cancelled if that view
                        // model is cleared before it finishes.
                        viewModel2.viewModelScope.launch {
                            viewModel2.saveAccountSuspend(intId, value, name2, strings2)
                        }
                    }
                }
                Unit
            }
            2 -> {
                val value = input as String
                val accountHeaderState = second as AccountHeaderUiState?
                val id = accountHeaderState?.accountId
                // The strings are read from the holder's current state when the lambda runs, not
                // when it was created.
                val strings = (third as MutableStateHolder).state.value.strings
                val name = accountHeaderState?.accountName ?: ""
                val viewModel = first as AccountViewModel
                if (id != null) {
                    val intId = id.toIntOrNull()
                    if (intId != null) {
                        viewModel.viewModelScope.launch {
                            viewModel.saveAccountSuspend(intId, value, name, strings)
                        }
                    }
                }
                Unit
            }
            3 -> {
                // Registers three top-level destinations, then a nested graph named "Main" whose
                // eleven screens share the same session state, nav controller and drawer state.
                val navGraphBuilder = input as NavGraphBuilder
                val navController = first as NavHostController
                navGraphBuilder.composable("Lorrinex") { NeopoolRoute(navController) }
                navGraphBuilder.composable("Login") { LoginRoute(navController) }
                navGraphBuilder.composable("Code") { CodeRoute() }
                val sessionState = second as SessionState
                val drawerState = third as D1_2
                // Navigating to "Main" opens "Dashboard", its start destination.
                navGraphBuilder.navigation(startDestination = "Dashboard", route = "Main") {
                    composable("Dashboard") {
                        DashboardRoute(sessionState, navController, drawerState)
                    }
                    composable("Workers") {
                        WorkersRoute(sessionState, navController, drawerState)
                    }
                    composable("Bills") {
                        BillsRoute(sessionState, navController, drawerState)
                    }
                    composable("Transfers") {
                        TransfersRoute(sessionState, navController, drawerState)
                    }
                    composable("PaymentSettings") {
                        PaymentSettingsRoute(sessionState, navController, drawerState)
                    }
                    composable("Profile") {
                        ProfileRoute(sessionState, navController, drawerState)
                    }
                    composable("SubAccounts") {
                        SubAccountsRoute(sessionState, navController, drawerState)
                    }
                    composable("Watchers") {
                        WatchersRoute(sessionState, navController, drawerState)
                    }
                    composable("Notifications") {
                        NotificationSettingsRoute(sessionState, navController, drawerState)
                    }
                    composable("Mining") {
                        MiningRoute(sessionState, navController, drawerState)
                    }
                    composable("Referral") {
                        ReferralRoute(sessionState, navController, drawerState)
                    }
                }
                Unit
            }
            // The input is ignored. Focus is cleared first, so the callback runs with the keyboard
            // already dismissed, and it always receives the captured string.
            4 -> {
                (first as FocusManager).clearFocus()
                (second as (String) -> Unit).invoke(third as String)
                Unit
            }
            5 -> {
                val expanded = input as Boolean
                val currentExpanded = third as MutableState<Boolean>
                // The previous value is read before the state is overwritten, so the log line
                // below shows the old flag alongside the coin checks.
                val wasExpanded = currentExpanded.value
                val deposits = first as List<String>
                val coin = second as MutableState<String>
                // The comparison ignores case, so a coin value of "btc" matches a deposit entry
                // "BTC".
                val filtered = deposits.filter { it.equals(coin.value, ignoreCase = true) }
                println("on expanded changed $wasExpanded ${filtered.isNotEmpty()} ${coin.value.isNotBlank()}")
                // Only the captured expanded state changes; the deposit list and coin are read but
                // never written.
                currentExpanded.value = expanded
                Unit
            }
            6 -> {
                val header = input as String
                val content = first as OutgoingContent
                // Lookup order for each header is the content's own value, then the captured
                // fallback, then a default. A null Content-Length or Content-Type gives an empty
                // string, and User-Agent falls back to "ktor-client".
                when (header) {
                    "Content-Length" -> content.contentLength?.toString() ?: ""
                    "Content-Type" -> content.contentType?.toString() ?: ""
                    "User-Agent" -> content.headers["User-Agent"]
                        ?: (second as (String) -> String?).invoke("User-Agent")
                        ?: "ktor-client"
                    else -> {
                        val values = content.headers.getAll(header)
                            ?: (third as (String) -> List<String>?).invoke(header)
                            ?: emptyList()
                        // Cookie values are joined with ';' and all others with ','. For example,
                        // Cookie ["a=1","b=2"] gives "a=1;b=2", Accept ["x","y"] gives "x,y", and
                        // a header found nowhere gives "".
                        values.joinToString(if (header == "Cookie") ";" else ",")
                    }
                }
            }
            7 -> {
                val lazyListScope = input as LazyListScope
                val strings = first as StringResources
                val viewModel = third as NotificationSettingsViewModel
                val uiState = second as NotificationSettingsUiState
                // The four sections are added as separate items, so they appear in this fixed
                // order.
                lazyListScope.item { NotificationsHeader(strings) }
                lazyListScope.item { GlobalSettingsSection(strings, viewModel, uiState) }
                lazyListScope.item { TimeFrequencySection(strings, viewModel) }
                lazyListScope.item { WorkerNotificationsSection(strings, viewModel) }
                Unit
            }
            8 -> {
                val scope = input as LazyListScope
                val strings = third as StringResources
                val actions = first as ProfileActions
                val uiState = second as ProfileUiState
                scope.item { ProfileContent(strings, uiState, actions) }
                scope.item { ProfileSectionDivider() }
                scope.item { ProfileInfoCard(strings, uiState, actions) }
                scope.item { ProfileSectionSpacer() }
                scope.item { AddressBookCardHeader(strings) }
                // The table header depends on the history items, while the divider is always
                // added, even when the list is empty.
                val addressBookActions = actions.loginHistoryActions
                val tableUiState = uiState.loginHistory
                val entries = tableUiState.items
                if (entries.isNotEmpty()) {
                    scope.item { AddressBookTableHeader(tableUiState, strings, addressBookActions) }
                }
                scope.item { AddressBookTableDivider() }
                // Lazy list keys must be unique across the list. Each row's key combines its
                // entry's timestamp with its index.
                scope.items(
                    count = entries.size,
                    key = { index: Int -> entries[index].timestamp + index },
                    itemContent = { index: Int ->
                        AddressBookEntryItem(
                            entryUi = entries[index],
                            strings = strings,
                        )
                    },
                )
                Unit
            }
            9 -> {
                val scope = input as LazyListScope
                val strings = second as StringResources
                scope.item { DashboardTopBar(strings) }
                val actions = third as SubAccountsActions
                scope.item { SubAccountsContent(strings, actions) }
                scope.item { SubAccountListHeader() }
                val uiState = first as SubAccountsUiState
                scope.item { SubAccountListDivider(uiState, actions) }
                scope.item { SubAccountTableHeader() }
                // The list section item is added only when there are sub-accounts, while the
                // surrounding header, divider and footer always appear.
                if (uiState.items.isNotEmpty()) {
                    scope.item { SubAccountListSection(uiState, strings, actions) }
                }
                scope.item { SubAccountListFooter() }
                val itemActions = actions.subAccountsItemActions
                val subAccounts = uiState.items as List<SubAccountTableItem>
                // Rows are keyed by sub-account id, so scroll position follows an account when the
                // list changes. Duplicate ids would break the list's unique-key rule.
                scope.items(
                    count = subAccounts.size,
                    key = { index: Int -> subAccounts[index].id },
                    itemContent = { index: Int ->
                        SubAccountTableRow(
                            accountUi = subAccounts[index],
                            strings = strings,
                            actions = itemActions,
                        )
                    },
                )
                Unit
            }
            10 -> {
                val scope = input as LazyListScope
                scope.item { SearchKeys() }
                val uiState = first as TransferTablesUiState
                // Any tab other than Outgoing, including new ones, renders the incoming table.
                val direction = uiState.selectedTab
                val actions = second as TransferContentsActions
                val strings = third as StringResources
                val onTransferClick = actions.onCopyClicked
                if (direction == TransferTab.Outgoing) {
                    // The scope is passed in so the called function can add its items to this same
                    // list, after the search item.
                    ServiceFeeCheckbox(scope, actions.outgoingActions, uiState.outgoing, strings, onTransferClick)
                } else {
                    ServiceFeeCheckbox(scope, actions.incomingActions, uiState.incoming, strings, onTransferClick)
                }
                Unit
            }
            else -> {
                // Any kind not matched above lands here, including negative values, and builds the
                // watchers list.
                val scope = input as LazyListScope
                val strings = second as StringResources
                scope.item { WatchersMarketInfo(strings) }
                scope.item { PoolBalanceCard(strings) }
                scope.item { WatcherWarningCard(true) }
                val actions = third as WatchersActions
                scope.item { WarningTextLabel(actions, strings) }
                scope.item { WarningDescription() }
                val uiState = first as WatchersUiState
                // The watchers title is added only when there are watchers; the filter content
                // item after it is always present.
                if (uiState.items.isNotEmpty()) {
                    scope.item { WatchersTitle(uiState, strings, actions) }
                }
                scope.item { ExpandedFilterContent() }
                val itemActions = actions.watcherItemActions
                val watchers = uiState.items
                // Watcher rows are keyed by id, which must be unique within the list.
                scope.items(
                    count = watchers.size,
                    key = { index: Int -> watchers[index].id },
                    itemContent = { index: Int ->
                        WatcherItem(watchers[index], strings, itemActions)
                    },
                )
                Unit
            }
        }
    }
}
