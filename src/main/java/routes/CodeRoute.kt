package routes

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.locale.EnglishStrings
import app.ui.content.SignInStatus

/**
 * The "Code" route: the 6-digit 2FA code of a sign-in that asked for one. Submit is enabled only
 * with exactly 6 digits. The graph gives this route no NavController: after the sign-in it goes
 * back to the "Login" route, which opens the Main graph.
 */
@Composable
fun CodeRoute() {
    val strings = EnglishStrings.INSTANCE
    val viewModel = signInViewModel()
    val status by viewModel.accountStatus.collectAsState()
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    var code by rememberSaveable { mutableStateOf("") }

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
        OutlinedTextField(
            value = code,
            onValueChange = { input -> code = input.filter { it.isDigit() }.take(6) },
            label = { Text(strings.enterSixDigitCode()) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            modifier = Modifier.fillMaxWidth(),
        )
        val error = pending?.error
        if (error != null) {
            Text(signInMessage(strings, error, pending.text), color = MaterialTheme.colorScheme.error)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            OutlinedButton(onClick = { back?.onBackPressed() }, modifier = Modifier.weight(1f)) {
                Text(strings.goBack())
            }
            Button(
                onClick = { pending?.let { viewModel.onLogin2faClick(it.email, it.password, it.token, code) } },
                enabled = pending != null && !pending.loading && code.length == 6,
                modifier = Modifier.weight(1f),
            ) {
                Text(strings.confirm())
            }
        }
    }
}
