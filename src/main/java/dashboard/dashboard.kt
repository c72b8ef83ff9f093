package dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import app.dashboard.RowComposables
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import app.dashboard.SubAccountTableItem
import app.dashboard.SubAccountsActions
import app.dashboard.SubAccountsItemActions
import app.dashboard.SubAccountsUiState
import app.locale.EnglishStrings
import app.locale.StringResources
import app.ui.ActionButton
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Items of the sub-accounts list: app/dashboard/RowComposables (ItemLambda, an 8 dp spacer each).

@Composable
fun LazyItemScope.SubAccountListHeader() = RowComposables.titleRow(this, currentComposer, 0)

@Composable
fun LazyItemScope.SubAccountTableHeader() = RowComposables.actionRow(this, currentComposer, 0)

@Composable
fun LazyItemScope.SubAccountListFooter() = RowComposables.subtitleRow(this, currentComposer, 0)

// The rest of the sub-accounts list (DispatchLambda kind 9), written plainly over material3.

/** The screen's title. */
@Composable
fun DashboardTopBar(strings: StringResources) =
    Text(strings.subAccounts(), style = MaterialTheme.typography.titleLarge)

/** The create button. */
@Composable
fun SubAccountsContent(strings: StringResources, actions: SubAccountsActions) =
    ActionButton(text = strings.createSubAccount(), onClick = actions.showCreatingAccountDialog)

/** The show-hidden switch. */
@Composable
fun SubAccountListDivider(uiState: SubAccountsUiState, actions: SubAccountsActions) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = uiState.showHidden, onCheckedChange = actions.showHiddenAccounts)
        Text(EnglishStrings.INSTANCE.hide())
    }

/** The pages of the table. */
@Composable
fun SubAccountListSection(
    uiState: SubAccountsUiState,
    strings: StringResources,
    actions: SubAccountsActions,
) = Row(verticalAlignment = Alignment.CenterVertically) {
    Text("${strings.page()} ${uiState.currentPage} / ${uiState.totalPages}")
    TextButton(
        onClick = { actions.onPageSelected(uiState.currentPage - 1) },
        enabled = uiState.currentPage > 1,
    ) { Text("<") }
    TextButton(
        onClick = { actions.onPageSelected(uiState.currentPage + 1) },
        enabled = uiState.currentPage < uiState.totalPages,
    ) { Text(">") }
}

/** One account: name, note, balance, workers, hashrate, and its actions (none on the summary row). */
@Composable
fun SubAccountTableRow(
    accountUi: SubAccountTableItem,
    strings: StringResources,
    actions: SubAccountsItemActions,
) = Column {
    val name = if (accountUi.id < 0) strings.allAccounts() else accountUi.accountName
    Text(if (accountUi.isMain) "$name (${strings.main()})" else name)
    if (accountUi.note.isNotEmpty()) Text("${strings.note()}: ${accountUi.note}")
    Text("${strings.btcRevenue()}: ${accountUi.btcRevenueBalance}")
    Text(
        "${strings.workerStatus()}: ${accountUi.workerStatus.active} / ${accountUi.workerStatus.inactive} / ${accountUi.workerStatus.offline}",
    )
    Text("${strings.hashrate()}: ${accountUi.hashrate}")
    if (accountUi.id >= 0) {
        Row {
            val id = accountUi.id.toLong()
            TextButton(onClick = { actions.editSubAccount(id, accountUi.note) }) {
                Text(strings.edit())
            }
            IconButton(onClick = { actions.copySubAccount(id) }) {
                Icon(Icons.Filled.ContentCopy, contentDescription = null)
            }
            TextButton(onClick = { actions.switchAccount(id) }) {
                Text(strings.dashboard())
            }
            if (!accountUi.isMain && !accountUi.isHidden) {
                TextButton(onClick = { actions.deleteSubAccount(id) }) {
                    Text(strings.hide())
                }
            }
        }
    }
}
