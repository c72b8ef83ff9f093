package app.workerheader

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.locale.StringResources
import app.mining2.AccountHeaderUiState
import app.ui.dashboard.DashboardTab

/** The Workers screen's tab header (app/ui/ComposeContent.kt kind 4): one tab a worker status, the selected one marked. */
object WorkersHeader {
    @JvmStatic
    fun Content(
        header: AccountHeaderUiState,
        selectedTab: DashboardTab,
        strings: StringResources,
        modifier: Modifier,
        onTabSelected: (DashboardTab) -> Unit,
        composer: Composer,
        changed: Int,
    ) = N.compose(composer) { Tabs(selectedTab, strings, modifier, onTabSelected) }
}

@Composable
private fun Tabs(selectedTab: DashboardTab, strings: StringResources, modifier: Modifier, onTabSelected: (DashboardTab) -> Unit) {
    TabRow(selectedTabIndex = selectedTab.ordinal, modifier = modifier) {
        for (tab in DashboardTab.entries) {
            Tab(selected = tab == selectedTab, onClick = { onTabSelected(tab) }, text = { Text(tabLabel(tab, strings)) })
        }
    }
}

private fun tabLabel(tab: DashboardTab, strings: StringResources): String = when (tab) {
    DashboardTab.ALL -> strings.getAll()
    DashboardTab.ONLINE -> strings.active()
    DashboardTab.OFFLINE -> strings.offline()
}
