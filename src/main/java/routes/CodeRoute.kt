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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.locale.EnglishStrings
import app.screen.OtpClipboardObserver
import app.ui.content.SignInStatus

/**
 * The "Code" route: the 6-digit 2FA code of a sign-in that asked for one, one digit per box; a code
 * of exactly 6 digits on the clipboard fills the boxes when the screen resumes. Submit is enabled
 * only with all 6 digits. The graph gives this route no NavController: after the sign-in it goes
 * back to the "Login" route, which opens the Main graph.
 */
@Composable
fun CodeRoute() {
    val strings = EnglishStrings.INSTANCE
    val viewModel = signInViewModel()
    val status by viewModel.accountStatus.collectAsState()
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val digits = remember { mutableStateListOf(*Array(6) { TextFieldValue("") }) }
    val focusRequesters = remember { ArrayList(List(6) { FocusRequester() }) }
    val pasted = remember { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val code = digits.joinToString("") { it.text }

    DisposableEffect(lifecycleOwner) {
        val observer = OtpClipboardObserver(pasted, clipboard, { _: String -> pasted.value = true }, focusRequesters, keyboard, digits)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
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
        Text(strings.enterSixDigitCode())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            for (index in 0 until 6) {
                OutlinedTextField(
                    value = digits[index],
                    onValueChange = { input ->
                        val digit = input.text.takeLast(1)
                        if (digit.all { it.isDigit() }) {
                            digits[index] = TextFieldValue(digit, TextRange(digit.length))
                            if (digit.isNotEmpty() && index < 5) focusRequesters[index + 1].requestFocus()
                        }
                    },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.weight(1f).focusRequester(focusRequesters[index]),
                )
            }
        }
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
