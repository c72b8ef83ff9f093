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
import app.locale.StringResources
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import text.LINK_TAG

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
    app.ui2.ActionButton(Modifier, strings.createSubAccount(), true, actions.showCreatingAccountDialog, androidx.compose.runtime.currentComposer, 0, 0)

/** The show-hidden switch. */
@Composable
fun SubAccountListDivider(uiState: SubAccountsUiState, actions: SubAccountsActions) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = uiState.showHidden, onCheckedChange = actions.showHiddenAccounts)
        Text(routes.appStrings().hide())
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

// The lambdas of app.ui2.ComposeScreensKt's account card, bulleted text, e-mail step and screen frame.

/** The account card's copy button: copies the account's name. */
class AccountCopyLambda(private val copy: (String) -> Unit, private val account: String, private val kind: Int) : () -> Unit {
    override fun invoke() = copy(account)
}

/** A click on a bulleted text: a click inside its link (the text less its "1. " prefix) goes to [onClick]. */
class BulletCallback(private val kind: Int, private val text: androidx.compose.ui.text.AnnotatedString, private val onClick: (Int) -> Unit) :
    (Int) -> Unit {
    override fun invoke(offset: Int) {
        val position = offset - 3
        if (text.getStringAnnotations(LINK_TAG, position, position).isNotEmpty()) onClick(position)
    }
}

/** Restarts EmailStepContent. */
class EmailStepLambda(
    private val oldEmail: String, private val step: email.AuthStep, private val onDoneClicked: (String) -> Unit,
    private val clearError: () -> Unit, private val strings: StringResources, private val changed: Int,
) : (runtime.Composer, Int) -> Unit {
    override fun invoke(composer: runtime.Composer, force: Int) =
        app.ui2.EmailStepContent(oldEmail, step, onDoneClicked, clearError, strings, composer, runtime.ComposeSetter.updateChangedFlags(changed or 1))
}

/** The frame's content: the screen in the Scaffold's padding. */
class ScaffoldContentLambda(private val content: composable.ComposableContent, private val kind: Int) :
    (androidx.compose.foundation.layout.PaddingValues, runtime.Composer, Int) -> Unit {
    override fun invoke(padding: androidx.compose.foundation.layout.PaddingValues, composer: runtime.Composer, changed: Int) {
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (composer.changed(padding)) 4 else 2
        if (dirty and 19 == 18 && composer.skipping) composer.skipToGroupEnd() else content.invoke(padding, composer, dirty and 14)
    }
}

/**
 * The frame's top bar: the selected account's name, and the menu button (app.ui.AccountSectionLambda kind 4) that
 * opens the side menu, pinned by [scrollBehavior].
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class TopBarLambda(
    private val scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior,
    private val screen: app.account.ItemModel,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val kind: Int,
) : (runtime.Composer, Int) -> Unit {
    override fun invoke(composer: runtime.Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val menuButton = app.ui.AccountSectionLambda(4, scope, screen.scaffoldState.drawerState)
        N.compose(composer) {
            androidx.compose.material3.TopAppBar(
                title = { Text(screen.sideMenuUiState.accountName) },
                navigationIcon = { menuButton(androidx.compose.runtime.currentComposer, 0) },
                scrollBehavior = scrollBehavior,
            )
        }
    }
}
