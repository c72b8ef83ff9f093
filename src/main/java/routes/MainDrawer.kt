package routes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.Screen
import kotlinx.coroutines.launch

/** The side menu of the Main graph: one item per route; choosing one closes the drawer and opens it. */
@Composable
fun MainDrawer(navController: NavHostController, drawerState: ScaffoldState) {
    val scope = rememberCoroutineScope()
    Column {
        for (screen in Screen.entries.drop(Screen.entries.indexOf(Screen.Dashboard))) {
            Text(
                screen.route,
                Modifier.fillMaxWidth().clickable {
                    scope.launch { drawerState.drawerState.close() }
                    navController.navigate(screen.route) { launchSingleTop = true }
                }.padding(16.dp),
            )
        }
    }
}
