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
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.account.RouteContentLambda
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.locale.EnglishStrings
import language.LanguageSelectionState
import app.language.LanguageSelector
import app.locale.StringResources
import app.ui.content.ScreenViewModel
import app.ui.content.SignInError
import app.ui.content.SignInStatus
import org.koin.androidx.compose.koinViewModel

/**
 * The "Login" route: the tree's RouteContentLambda kind 1 (the sign-in screen of DrawerContentLambda, [SignInScreen],
 * in the screen frame). Its view models are the activity's, so that the "Code" route shares the sign-in; a sign-in
 * that finished before a sign-out starts again from Idle.
 */
@Composable
fun LoginRoute(navController: NavHostController) {
    val viewModel = signInViewModel()
    // Once per Login entry (not again on coming back from "Code"): a sign-in left from before a sign-out is over.
    rememberSaveable {
        if (viewModel.accountStatus.value is SignInStatus.SignedIn) viewModel.mutableAccountStatus.value = SignInStatus.Idle
        true
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides LocalContext.current.componentActivity()) {
        RouteContentLambda(navController, 1).invoke(null, null, currentComposer, 0)
    }
}

/**
 * The sign-in screen (the tree's b0_2.m): e-mail (saved e-mails are offered) and password, then Sign In
 * ([onLoginClick]); a failure shows in the snackbar. An account with 2FA goes on to the "Code" route, a finished
 * sign-in opens the Main graph.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun SignInScreen(
    accountState: State<Any?>,
    statusState: State<Any?>,
    navController: NavController,
    onLoginClick: (Any?, Any?) -> Any?,
    language: LanguageSelectionState?,
    snackbarMessages: List<*>?,
) {
    val strings = language?.strings ?: EnglishStrings.INSTANCE
    val emails = accountState.value as List<String>
    val status = statusState.value as SignInStatus
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // The sign-in token whose code screen was opened: coming back from it does not open it again.
    var codeOpenedFor by rememberSaveable { mutableStateOf<String?>(null) }

    LaunchedEffect(status) {
        if (status is SignInStatus.CodeRequired && status.token != codeOpenedFor) {
            codeOpenedFor = status.token
            navController.navigate("Code")
        } else if (status is SignInStatus.SignedIn) {
            navController.navigate("Main") {
                popUpTo("Login") { inclusive = true }
            }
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
        Button(
            onClick = { onLoginClick(email, password) },
            enabled = status != SignInStatus.Loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(strings.signInButton())
        }
        for (failed in snackbarMessages.orEmpty().filterIsInstance<SignInStatus.Failed>()) {
            Snackbar { Text(signInMessage(strings, failed.error, failed.text)) }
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
