package observer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Items of the watchers list (app/observer/WatcherItemContent: WatcherItemContext, an 8 dp spacer each).

@Composable
fun WarningDescription() = Spacer(Modifier.height(8.dp))

@Composable
fun ExpandedFilterContent() = Spacer(Modifier.height(8.dp))
