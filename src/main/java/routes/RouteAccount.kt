package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import app.models.Account
import app.network.AccountsApi
import org.koin.compose.koinInject
import storage.Preferences

/**
 * The account that a Main-graph route shows: the stored selection (`selected_account_id`), else the
 * main account; null until the account list has loaded. It follows a change of the selection.
 */
@Composable
internal fun routeAccount(): State<Account?> {
    val preferences = koinInject<Preferences>()
    val accountsApi = koinInject<AccountsApi>()
    return produceState<Account?>(null, preferences, accountsApi) {
        preferences.bitcoinAddressFlow.collect { selectedId ->
            val accounts = accountsApi.fetchAccounts().getOrNull() ?: return@collect
            value = (listOf(accounts.main) + accounts.subAccounts).firstOrNull { it.id.toString() == selectedId }
                ?: accounts.main
        }
    }
}
