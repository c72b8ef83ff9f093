package app.account

import app.format.formatBalance
import app.table.AccountRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class AccountSummaryLoader(val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        val outcome = runCatching {
            var selectedId: String? = viewModel.selectedAccountReader.readSelectedAccount()
            // no stored selection yet: fall back to the account's own id and remember it
            if (selectedId == null) {
                selectedId = viewModel.accountRepository.fetchAccount().account.id.toString()
                viewModel.selectedAccountSaver.saveSelectedAccount(selectedId)
            }
            val summary = viewModel.summaryRepository.fetchSummary()
            viewModel.summaryHolder.set(summary)
            val accounts = summary.accounts
            val rows = accounts.filter { !it.hidden }.mapIndexed { _, account ->
                AccountRow(
                    account.id.toString(),
                    account.name,
                    formatBalance(account.currency, account.balance),
                    account.primaryStat.toString(),
                    account.secondaryStat.toString(),
                    account.tertiaryStat.toString(),
                    account.id.toString() == selectedId,
                )
            }
            viewModel.accountRows.update { list ->
                list.clear()
                list.addAll(rows)
                list
            }
            val selected = accounts.firstOrNull { it.id.toString() == selectedId }
            viewModel.networkSummary.source.load()
            viewModel.updateSelectedAccountName(selected?.name ?: "")
            viewModel.selectedAccountHolder.set(selected ?: accounts.first())
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            println("error fetching account and network summary data $error")
        }
    }
}
