package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.account.RouteContentLambda

/**
 * The "Lorrinex" route, the start's gate: the tree's RouteContentLambda kind 0 (the unlock prompt's state, then in the
 * frame DropdownLambda kind 1, SecretKeyScreens.showDashboardScreen: the unlock prompt when biometry is on, then the
 * Main graph with the session cookies stored, otherwise the sign-in screen).
 */
@Composable
fun NeopoolRoute(navController: NavHostController) {
    RouteContentLambda(navController, 0).invoke(null, null, currentComposer, 0)
}
