package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import app.auth.CookieAuthChecker
import org.koin.compose.koinInject

/**
 * The "Lorrinex" route, the session gate: with the session cookies stored it opens the Main
 * graph, otherwise the sign-in screen, and leaves the gate off the back stack.
 */
@Composable
fun NeopoolRoute(navController: NavHostController) {
    val authChecker = koinInject<CookieAuthChecker>()
    LaunchedEffect(Unit) {
        val target = if (authChecker.hasAuthCookies()) "Main" else "Login"
        navController.navigate(target) {
            popUpTo("Lorrinex") { inclusive = true }
        }
    }
}
