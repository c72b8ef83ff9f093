/*
 * Persists the given account id as the selected account when run inside a coroutine.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class AccountSelector(
    val viewModel: AccountViewModel,
    val accountId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        viewModel.selectedAccountSaver.saveSelectedAccount(accountId)
    }
}
