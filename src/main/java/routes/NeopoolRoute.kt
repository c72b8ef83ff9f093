package routes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.screen.nav.SecretKeyScreens
import biometric.prompt.BiometricPromptViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The "Lorrinex" route, the start's gate (the tree's RouteContentLambda kind 0): the unlock prompt
 * when biometry is on, then the Main graph with the session cookies stored, otherwise the sign-in
 * screen.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun NeopoolRoute(navController: NavHostController) {
    val promptViewModel: BiometricPromptViewModel = koinViewModel()
    // collectAsState's state is a MutableState underneath (produceState), as the tree uses it
    val promptState = promptViewModel.promptState.collectAsState() as MutableState<Any?>
    Box(Modifier.fillMaxSize()) {
        SecretKeyScreens.showDashboardScreen(navController, promptState)
    }
}
