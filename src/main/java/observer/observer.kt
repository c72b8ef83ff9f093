package observer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import app.locale.StringResources
import app.observer.PermissionType
import app.observer.WatcherItemActions
import app.observer.WatcherTableItem
import app.observer.WatchersActions
import app.observer.WatchersUiState
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.screen.nav.section
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Items of the watchers list (app/observer/WatcherItemContent: WatcherItemContext, an 8 dp spacer each).

@Composable
fun WarningDescription() = Spacer(Modifier.height(8.dp))

@Composable
fun ExpandedFilterContent() = Spacer(Modifier.height(8.dp))

// The rest of the watchers list (DispatchLambda kind 11), written plainly over material3.

/** The screen's title. */
@Composable
fun WatchersMarketInfo(strings: StringResources) = Text(strings.watchers(), style = MaterialTheme.typography.titleLarge)

/** What a watcher link gives. */
@Composable
fun PoolBalanceCard(strings: StringResources) = Text(strings.watcherViewOnlyNotice())

/** A divider line under the notice, when [visible]. */
@Composable
fun WatcherWarningCard(visible: Boolean) {
    if (visible) androidx.compose.material3.HorizontalDivider()
}

/** The create button. */
@Composable
fun WarningTextLabel(actions: WatchersActions, strings: StringResources) =
    app.ui2.ActionButton(Modifier, strings.createWatcher(), true, actions.showCreatingWatcherDialog, androidx.compose.runtime.currentComposer, 0, 0)

/** The list's title and its pages. */
@Composable
fun WatchersTitle(uiState: WatchersUiState, strings: StringResources, actions: WatchersActions) = Column {
    Text(strings.myWatcherUrls(), style = MaterialTheme.typography.titleMedium)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("${strings.page()} ${uiState.currentPage} / ${uiState.totalPages}")
        TextButton(onClick = { actions.onPageSelected(uiState.currentPage - 1) }, enabled = uiState.currentPage > 1) { Text("<") }
        TextButton(onClick = { actions.onPageSelected(uiState.currentPage + 1) }, enabled = uiState.currentPage < uiState.totalPages) { Text(">") }
    }
}

/** One watcher link (ListItem.kt's section): its name, URL (copied by the card's icon), account and permissions, and delete. */
@Composable
fun WatcherItem(item: WatcherTableItem, strings: StringResources, actions: WatcherItemActions) = section(
    item.id,
    item.description,
    listOf(
        strings.myWatcherUrls() to item.url,
        strings.account() to (item.miningName ?: strings.mainWatcherDescription()),
        strings.permissionSettings() to item.permissions.joinToString(", ") {
            when (it) {
                PermissionType.REVENUE -> strings.revenue()
                PermissionType.WORKERS -> strings.workers()
                PermissionType.DASHBOARD -> strings.dashboard()
                PermissionType.ASSETS -> strings.assets()
            }
        },
    ),
    actions,
    strings,
    currentComposer,
    0,
)
