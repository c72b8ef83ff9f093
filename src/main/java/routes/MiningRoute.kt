package routes

import N.D1_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.account.AppViewModel

/** The "Mining" route of the Main graph. */
@Composable
fun MiningRoute(session: AppViewModel, navController: NavHostController, drawerState: D1_2) {
}
