package routes

import N.D1_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.account.AppViewModel

/** The "Watchers" route of the Main graph. */
@Composable
fun WatchersRoute(session: AppViewModel, navController: NavHostController, drawerState: D1_2) {
}
