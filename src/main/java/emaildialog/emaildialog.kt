package emaildialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.locale.StringResources
import app.screen.Authorization
import app.screen.ConfirmCode
import app.screen.EmailDialogActions
import app.screen.EmailDialogState
import app.screen.InputEmail
import app.screen.LambdaThunk
import app.ui.screens.ScreenComposablesKt
import components.PrimaryButton

/**
 * The e-mail dialog's body, by step: the new address ([InputEmail]; Confirm sends it a code), the
 * code sent to it ([ConfirmCode]; Back and Resend are the step's LambdaThunk kinds 0 and 1), then
 * the sign-in password and, with two-factor authentication on, its code ([Authorization]); each
 * step's error under it.
 */
class EmailDialogBody(
    private val step: EmailDialogState,
    private val strings: StringResources,
    private val actions: EmailDialogActions,
    private val oldEmail: String,
    @Suppress("unused") private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = V.composeWith(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when (val step = step) {
                is InputEmail -> {
                    var email by remember(step) { mutableStateOf(step.email) }
                    Text("${strings.email()}: $oldEmail", style = MaterialTheme.typography.bodySmall)
                    OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text(strings.email()) }, singleLine = true)
                    StepError(step.error)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextButton(onClick = { actions.backButtonClicked(step) }) { Text(strings.cancel()) }
                        PrimaryButton(Modifier.weight(1f), strings.confirm(), !step.isLoading && email.isNotBlank()) { actions.sendCode(email.trim()) }
                    }
                }
                is ConfirmCode -> {
                    Text("${strings.confirmationCodeSent()} ${step.email}")
                    Text(strings.enterCodeBelow())
                    ScreenComposablesKt.VerificationCodeInput(
                        onCodeChange = { code -> if (code.length == 6) actions.processCode(step.email, code) },
                        onResendClick = { LambdaThunk(actions, step, 1).invoke() },
                    )
                    StepError(step.error)
                    TextButton(onClick = { LambdaThunk(actions, step, 0).invoke() }) { Text(strings.backLabel()) }
                }
                is Authorization -> {
                    var password by remember(step) { mutableStateOf("") }
                    var code by remember(step) { mutableStateOf("") }
                    OutlinedTextField(
                        password, { password = it }, Modifier.fillMaxWidth(), label = { Text(strings.password()) },
                        visualTransformation = PasswordVisualTransformation(), singleLine = true,
                    )
                    if (step.isTwoFAAvailable) {
                        OutlinedTextField(code, { code = it }, Modifier.fillMaxWidth(), label = { Text(strings.googleAuthenticatorCode()) }, singleLine = true)
                    }
                    StepError(step.error)
                    PrimaryButton(Modifier.fillMaxWidth(), strings.confirmEmail(), password.isNotEmpty() && (!step.isTwoFAAvailable || code.length == 6)) {
                        actions.confirmCode(step, code, password)
                    }
                }
            }
        }
    }

    /** A step's error: the server's key as the screens word it. */
    @androidx.compose.runtime.Composable
    private fun StepError(error: String?) {
        val text = when (error) {
            null -> return
            "validation_email_error" -> strings.emailInvalid()
            "email_already_registered" -> strings.emailAlreadyRegistered()
            else -> strings.emailChangeFailed()
        }
        Text(text, color = MaterialTheme.colorScheme.error)
    }
}
