package routes

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.language.LanguageSelector
import app.locale.StringResources
import app.ui.content.ScreenViewModel
import app.ui.content.SignInError
import app.ui.content.SignInStatus
import org.koin.androidx.compose.koinViewModel

/**
 * The "Login" route: e-mail (saved e-mails are offered) and password, then Sign In. An account
 * with 2FA goes on to the "Code" route; a finished sign-in opens the Main graph.
 */
@Composable
fun LoginRoute(navController: NavHostController) {
    val strings = appStrings()
    val viewModel = signInViewModel()
    val emails by viewModel.accountInfo.collectAsState()
    val status by viewModel.accountStatus.collectAsState()
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // The sign-in token whose code screen was opened: coming back from it does not open it again.
    var codeOpenedFor by rememberSaveable { mutableStateOf<String?>(null) }

    LaunchedEffect(status) {
        val current = status
        if (current is SignInStatus.CodeRequired && current.token != codeOpenedFor) {
            codeOpenedFor = current.token
            navController.navigate("Code")
        } else if (current is SignInStatus.SignedIn) {
            navController.navigate("Main") {
                popUpTo("Login") { inclusive = true }
            }
            // The view model outlives this screen: after a sign-out, Login starts again from Idle.
            viewModel.mutableAccountStatus.value = SignInStatus.Idle
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(strings.signIn(), style = MaterialTheme.typography.headlineMedium)
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(strings.email()) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        for (saved in emails.filter { it != email && it.startsWith(email.trim(), ignoreCase = true) }) {
            TextButton(onClick = { email = saved }) { Text(saved) }
        }
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(strings.password()) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth(),
        )
        val failed = status as? SignInStatus.Failed
        if (failed != null) {
            Text(signInMessage(strings, failed.error, failed.text), color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = { viewModel.onLoginClick(email, password) },
            enabled = status != SignInStatus.Loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(strings.signInButton())
        }
    }
}

/** The sign-in view model, one for the activity, so that the "Login" and "Code" routes share it. */
@Composable
fun signInViewModel(): ScreenViewModel =
    koinViewModel(viewModelStoreOwner = LocalContext.current.componentActivity())

/** The app's language (app.language.LanguageSelector), one for the activity: the side menu switches it. */
@Composable
fun languageSelector(): LanguageSelector =
    koinViewModel(viewModelStoreOwner = LocalContext.current.componentActivity())

/** The strings of the app's language; every route takes its strings from here. */
@Composable
fun appStrings(): StringResources = languageSelector().selection.collectAsState().value.strings

internal fun Context.componentActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.componentActivity()
    else -> error("no activity for $this")
}

fun signInMessage(strings: StringResources, error: SignInError, text: String?): String = when (error) {
    SignInError.EMPTY_EMAIL -> strings.invalidEmailAddress()
    SignInError.EMPTY_PASSWORD, SignInError.INVALID_CREDENTIALS -> strings.invalidCredentials()
    SignInError.ATTEMPT_LIMIT -> strings.loginAttemptLimit()
    SignInError.OTHER -> text ?: strings.genericError()
}
