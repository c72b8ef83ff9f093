package routes

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import com.lorrinex.app.AppStartRule
import com.lorrinex.app.LorrinexApplication
import com.lorrinex.app.SplashActivity
import com.lorrinex.app.StubServerRule
import com.lorrinex.app.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.Totp

/**
 * The rules of the sign-in and code screens, from the app's start against the stand-in server: the fields are
 * checked, repeated wrong passwords reach the attempt limit, and a code copied from the authenticator fills the code
 * cells when the screen comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LorrinexApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInRoutesTest {
    private val stub = StubServerRule()
    private val compose = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(AppStartRule()).around(compose)

    private val signInButton = hasText("Sign In") and hasClickAction()


    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    @Test
    fun signInChecksTheFieldsAndTheAttemptLimit() {
        stub.server.maxFailedLogins = 1
        compose.waitForText("Password")
        compose.onNode(signInButton).performClick()
        compose.waitForText("Invalid email address")
        type("Email", "nobody@example.com")
        type("Password", "wrong")
        compose.onNode(signInButton).performClick()
        compose.waitForText("Invalid credentials")
        compose.onNode(signInButton).performClick()
        compose.waitForText("exceeded the login attempt limit")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextReplacement("alice@example.com")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("Alice-pass-123")
        compose.onNode(signInButton).performClick()
        compose.waitForText("Dashboard")
    }

    @Test
    fun aCopiedCodeFillsTheCodeCellsWhenTheScreenComesBack() {
        compose.waitForText("Password")
        type("Email", "bob@example.com")
        type("Password", "Bob-pass-456")
        compose.onNode(signInButton).performClick()
        compose.waitForText("Enter 6-digit Code")
        val code = Totp.code("JBSWY3DPEHPK3PXP", System.currentTimeMillis())
        compose.activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("code", code))
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        compose.onNodeWithText("Confirm").assertIsEnabled().performClick()
        compose.waitForText("Dashboard")
    }
}
