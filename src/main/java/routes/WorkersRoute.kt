package routes

import N.D1_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.account.AppViewModel

/** The "Workers" route of the Main graph. */
@Composable
fun WorkersRoute(session: AppViewModel, navController: NavHostController, drawerState: D1_2) {
}
