package app.screen.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import app.auth.CookieAuthChecker
import org.koin.compose.koinInject

/**
 * After the unlock gate: with the session cookies stored it opens the Main graph, otherwise the
 * sign-in screen, and leaves the gate ("Lorrinex") off the back stack.
 */
@Composable
fun navigateAfterBiometric(navController: NavController) {
    val authChecker = koinInject<CookieAuthChecker>()
    LaunchedEffect(Unit) {
        val target = if (authChecker.hasAuthCookies()) "Main" else "Login"
        navController.navigate(target) {
            popUpTo("Lorrinex") { inclusive = true }
        }
    }
}
