package emaildialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.StringResources
import app.screen.Authorization
import app.screen.ConfirmCode
import app.screen.EmailDialogActions
import app.screen.EmailDialogState
import app.screen.InputEmail
import app.screen.LambdaThunk
import app.ui.screens.ScreenComposablesKt
import app.ui2.EdgeToEdgeImpl

/**
 * The e-mail dialog's body, by step: the new e-mail ([InputEmail], EdgeToEdgeImpl.EmailInput), the
 * code sent to it ([ConfirmCode]) and, where two-factor authentication is on, the authenticator code
 * ([Authorization]); each step's error under it.
 */
class EmailDialogBody(
    private val step: EmailDialogState,
    private val strings: StringResources,
    private val actions: EmailDialogActions,
    private val oldEmail: String,
    @Suppress("unused") private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = V.composeWith(composer) {
        Column {
            when (val step = step) {
                is InputEmail -> {
                    Text("${strings.email()}: $oldEmail", style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.height(8.dp))
                    EdgeToEdgeImpl.EmailInput(0, 8, strings, currentComposer, actions, step.email, true)
                    step.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
                is ConfirmCode -> {
                    Text(strings.enterCodeBelow())
                    ScreenComposablesKt.VerificationCodeInput(
                        onCodeChange = { code -> if (code.length == 6) actions.processCode(step.email, code) },
                        onResendClick = LambdaThunk(actions, step, 1)::invoke,
                    )
                    step.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    TextButton(onClick = { LambdaThunk(actions, step, 0).invoke() }) { Text(strings.backLabel()) }
                }
                is Authorization -> {
                    Text(strings.enterSixDigitCode())
                    ScreenComposablesKt.VerificationCodeInput(
                        onCodeChange = { code -> if (code.length == 6) actions.confirmCode(step.email, step.code, code) },
                        onResendClick = {},
                    )
                    step.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            }
        }
    }
}
