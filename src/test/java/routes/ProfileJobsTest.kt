package routes

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.lorrinex.app.AppStartRule
import com.lorrinex.app.LorrinexApplication
import com.lorrinex.app.SplashActivity
import com.lorrinex.app.StubServerRule
import com.lorrinex.app.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.Totp

/**
 * From the app's start: the profile with its sign-in history, and each row of it opens its tree
 * dialog (EdgeToEdgeImpl.SettingsDialogHost), whose change reaches the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LorrinexApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileJobsTest {
    private val stub = StubServerRule()
    private val compose = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(AppStartRule()).around(compose)

    private val alice by lazy { stub.server.state.userByEmail("alice@example.com")!! }



    /** Runs the click action of the node that shows [text]: the side menu may stay open over the profile after its route opens. */
    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

    /** Scrolls the profile's list, once it shows it, to a node that [matcher] finds. */
    private fun scrollTo(matcher: SemanticsMatcher) =
        compose.waitUntil(60_000) { runCatching { compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(matcher) }.isSuccess }

    /** Scrolls the profile's list to the row that shows [text] and clicks it. */
    private fun clickRow(text: String) {
        scrollTo(hasText(text) and hasClickAction())
        click(text)
    }

    /** Scrolls the profile's list to the security row [label] and clicks the button at its end. */
    private fun clickRowButton(label: String) {
        scrollTo(hasText(label))
        val row = compose.onNode(hasText(label)).fetchSemanticsNode().boundsInRoot
        compose.onNode(hasClickAction() and SemanticsMatcher("at the end of $label") {
            it.boundsInRoot.left > row.right && it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top
        }).performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun fields(): SemanticsNodeInteractionCollection = compose.onAllNodes(hasSetTextAction())

    private fun typeDigits(code: String) = code.forEachIndexed { index, digit -> fields()[index].performTextInput(digit.toString()) }

    private fun openProfile(email: String = "alice@example.com", password: String = "Alice-pass-123", totpSecret: String? = null) {
        compose.waitForText("Password")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(email)
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
        click("Sign In")
        if (totpSecret != null) {
            compose.waitForText("Enter 6-digit Code")
            typeDigits(Totp.code(totpSecret, System.currentTimeMillis()))
            click("Confirm")
        }
        // The dashboard's one-time biometry offer: Cancel
        compose.waitUntil(60_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        click("Cancel")
        compose.waitUntil(60_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasContentDescription("Open menu")).performClick()
        click("Settings")
        click("Profile")
        compose.waitForText(email)
    }

    @Test
    fun emailChangeSendsACodeThenTakesThePassword() {
        openProfile()
        scrollTo(hasText("203.0.113.10", substring = true))
        clickRow("Email")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("alice.new@example.com")
        click("Confirm")
        compose.waitForText("Please enter code in the field below.")
        typeDigits(alice.pendingEmailCode!!)
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("Alice-pass-123")
        click("Confirm")
        compose.waitForText("Your email address was successfully updated.")
        compose.waitForText("alice.new@example.com")
        assertEquals("alice.new@example.com", alice.email)
    }

    @Test
    fun phoneNumberIsCheckedThenSaved() {
        openProfile()
        click("Phone")
        fields()[0].performTextReplacement("12ab")
        click("Save")
        compose.waitForText("Invalid mobile number format")
        fields()[0].performTextReplacement("+49 170 1234567")
        click("Save")
        compose.waitForText("Your phone number was successfully updated.")
        assertEquals("+49 170 1234567", alice.phone)
    }

    @Test
    fun twoFactorSetupEndsWithTheRecoveryCodes() {
        openProfile()
        clickRowButton("Two-factor authentication")
        compose.waitForText("Download the app")
        click("Next")
        compose.waitUntil(60_000) { alice.pendingTotpSecret != null }
        compose.waitForText(alice.pendingTotpSecret!!)
        typeDigits(Totp.code(alice.pendingTotpSecret!!, System.currentTimeMillis()))
        click("Confirm")
        compose.waitForText("Recovery tokens")
        compose.waitForText("Two-factor authentication enabled.")
        val codes = alice.recoveryCodes
        compose.waitForText(codes.first())
        click("Copy tokens")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(codes.joinToString("\n"), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theAuthenticatorCodeTurnsTwoFactorOff() {
        val bob = stub.server.state.userByEmail("bob@example.com")!!
        openProfile("bob@example.com", "Bob-pass-456", bob.totpSecret)
        clickRowButton("Two-factor authentication")
        compose.waitForText("Google Authenticator code")
        typeDigits(Totp.code(bob.totpSecret!!, System.currentTimeMillis()))
        click("Confirm")
        compose.waitForText("Two-factor authentication disabled.")
        assertNull(bob.totpSecret)
    }

    @Test
    fun signInPasswordChanges() {
        openProfile()
        clickRowButton("Sign In Password")
        compose.waitForText("Confirm new password")
        fields()[0].performTextInput("Alice-pass-123")
        fields()[2].performTextInput("Alice-pass-789")
        fields()[3].performTextInput("Alice-pass-789")
        click("Save")
        compose.waitForText("Your password has been changed successfully.")
        assertEquals("Alice-pass-789", alice.password)
    }

    @Test
    fun paymentPasswordChanges() {
        openProfile()
        clickRowButton("Payment Password")
        compose.waitForText("Confirm new password")
        fields()[0].performTextInput("Alice-pass-123")
        fields()[2].performTextInput("246810")
        fields()[3].performTextInput("246810")
        click("Save")
        compose.waitForText("Your password has been changed successfully.")
        assertEquals("246810", alice.paymentPassword)
    }
}
