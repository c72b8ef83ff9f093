/*
 * Loads the account summary, settles which account is selected and publishes both to the view
 * model. A stored selection is read first and defaults to the main account. The summary is then
 * fetched, stored in summaryHolder, turned into header rows for visible accounts and written to
 * viewModel.accounts before the selected account is reported. Any failure is caught and printed.
 */
package app.account

import app.format.formatBalance
import app.mining2.AccountHeaderUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class AccountSummaryLoader(val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        val outcome = runCatching {
            var selectedId: String? = viewModel.selectedAccountReader.readSelectedAccount()
            // no stored selection yet: fall back to the account's own id and remember it
            if (selectedId == null) {
                selectedId = viewModel.accountRepository.getAccounts().main.id.toString()
                // Saved before the summary is fetched, so this default persists even if a later
                // step fails.
                viewModel.selectedAccountSaver.saveSelectedAccount(selectedId)
            }
            val summary = viewModel.summaryRepository()
            viewModel.summaryHolder.acceptAccountData(summary)
            val accounts = summary.accounts
            // If the summary lacks the chosen id, its first account becomes the selection for this
            // run only; this fallback is not saved, and with an empty list selectedId stays as it
            // was.
            if (accounts.none { it.id.toString() == selectedId }) {
                accounts.firstOrNull()?.let { selectedId = it.id.toString() }
            }
            // Hidden accounts get no row, though one can still be the selected account reported
            // below.
            val rows = accounts.filter { !it.isHidden }.mapIndexed { _, account ->
                AccountHeaderUiState(
                    account.id.toString(),
                    account.accountName,
                    formatBalance("BTC", account.balanceBtc),
                    account.weeksActive.toString(),
                    account.weeksInactive.toString(),
                    account.weeksOffline.toString(),
                    account.id.toString() == selectedId,
                )
            }
            // The existing list is cleared and refilled in place, and the same instance is
            // returned.
            viewModel.accounts.update { list ->
                list.clear()
                list.addAll(rows)
                list
            }
            val selected = accounts.firstOrNull { it.id.toString() == selectedId }
            viewModel.selectAccount(selected?.accountName ?: "")
            // With no match, accounts.first() is used; on an empty list it throws
            // NoSuchElementException, which runCatching catches after selectAccount("") has
            // already run.
            viewModel.selectedAccountHolder.acceptSelectedAccount(selected ?: accounts.first())
        }
        // Failures are only printed, and state written before the exception stays as it is.
        val error = outcome.exceptionOrNull()
        if (error != null) {
            println("error fetching account and network summary data $error")
        }
    }
}
