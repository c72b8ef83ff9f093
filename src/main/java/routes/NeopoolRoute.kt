package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.glance.appwidget.protobuf.b0_2
import androidx.navigation.NavHostController
import app.account.ScreenFrame
import app.screen.nav.SecretKeyScreens
import biometric.prompt.BiometricPromptViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The "Lorrinex" route, the start's gate: what the tree's RouteContentLambda kind 0 does (that class waits for
 * app/ui/dashboard/DropdownLambda.kt, whose kind 1 is the call below): the unlock prompt's state, then in the frame
 * SecretKeyScreens.showDashboardScreen: the unlock prompt when biometry is on, then the Main graph with the session
 * cookies stored, otherwise the sign-in screen.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun NeopoolRoute(navController: NavHostController) {
    val promptViewModel: BiometricPromptViewModel = koinViewModel()
    // collectAsState's state is a MutableState underneath (produceState), as the tree uses it
    val promptState = promptViewModel.promptState.collectAsState() as MutableState<Any?>
    b0_2.g(ScreenFrame.standard) {
        SecretKeyScreens.showDashboardScreen(navController, promptState)
    }
}
