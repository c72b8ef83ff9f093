package routes

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.Login2faClickReference
import app.ui.content.ScreenViewModel
import app.ui.content.SignInError
import app.ui.content.SignInStatus
import app.ui.screens2.ResponseParser

/**
 * The "Code" route: ResponseParser.CodeEntryScreen for the 2FA code of a sign-in that asked for one.
 * The code goes with the sign-in's e-mail, password and token through [Login2faClickReference]
 * (POST api/v1/login2fa). The graph gives this route no NavController: after the sign-in it goes
 * back to the "Login" route, which opens the Main graph.
 */
@Composable
fun CodeRoute() {
    val strings = appStrings()
    val viewModel = signInViewModel()
    val status by viewModel.accountStatus.collectAsState()
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val onLogin2faClick = remember(viewModel) {
        Login2faClickReference(4, 0, ScreenViewModel::class.java, viewModel, "onLogin2faClick", "onLogin2faClick(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V")
    }

    LaunchedEffect(status) {
        if (status is SignInStatus.SignedIn) back?.onBackPressed()
    }

    val pending = status as? SignInStatus.CodeRequired
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(strings.twoFactorAuthentication(), style = MaterialTheme.typography.headlineMedium)
        Text(strings.enterCodeBelow())
        ResponseParser.CodeEntryScreen(
            onSubmit = { code ->
                if (pending != null && !pending.loading) onLogin2faClick(pending.email, pending.password, pending.token, code)
            },
            strings = strings,
            onBackClick = { back?.onBackPressed() },
            // CodeEntryScreen shows its own message for "invalid_credentials" and the generic one for any other key.
            error = pending?.error?.let { if (it == SignInError.INVALID_CREDENTIALS) "invalid_credentials" else it.name.lowercase() },
        )
    }
}
