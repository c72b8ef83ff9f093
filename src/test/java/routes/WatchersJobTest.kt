package routes

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.lorrinex.app.AppStartRule
import com.lorrinex.app.LorrinexApplication
import com.lorrinex.app.SplashActivity
import com.lorrinex.app.StubServerRule
import com.lorrinex.app.waitForText
import org.junit.Assert.assertEquals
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
 * From the app's start, for a user with 2FA: the create-watcher dialog (app.ui.WatcherContentLambda: the steps,
 * the sub-account form, then the 2FA code) creates a watcher link, its row copies the link's URL, and it is deleted.
 * No width qualifier: a Robolectric window wider than 320 dp keeps a dialog's text field from getting idle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LorrinexApplication::class, qualifiers = "h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WatchersJobTest {
    private val stub = StubServerRule()
    private val compose = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(AppStartRule()).around(compose)


    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    private fun press(matcher: SemanticsMatcher) = compose.onNode(matcher).performSemanticsAction(SemanticsActions.OnClick)

    /** Picks the dialog's row [label] (a radio button or a checkbox). */
    private fun choose(label: String) = compose.onNode(hasText(label) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()

    private fun code() = Totp.code("JBSWY3DPEHPK3PXP", System.currentTimeMillis())

    @Test
    fun createsCopiesAndDeletesAWatcherWithA2faCode() {
        compose.waitForText("Password")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("bob@example.com")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("Bob-pass-456")
        click("Sign In")
        compose.waitForText("Enter 6-digit Code")
        val signInCode = code()
        signInCode.indices.forEach { compose.onAllNodes(hasSetTextAction())[it].performTextInput(signInCode[it].toString()) }
        click("Confirm")
        compose.waitForText("Dashboard")
        compose.onNode(hasContentDescription("Open menu")).performClick()
        click("Settings")
        compose.onAllNodes(hasText("Watchers") and hasClickAction())[0].performClick()
        compose.waitForText("Create a watcher")
        // The side menu stays open over the route (nothing built closes it after a pick, and its scrim takes no tap):
        // the route's own buttons are pressed through their click action
        press(hasText("Create a watcher") and hasClickAction())
        compose.waitForText("Sub-account Watcher")
        choose("Sub-account Watcher")
        choose("bob_backup")
        compose.onNode(hasSetTextAction()).performTextInput("cousin")
        choose("Workers")
        click("Confirm")
        compose.waitForText("Google Authenticator code")
        compose.onNode(hasSetTextAction() and hasText("Google Authenticator code")).performTextInput(code())
        click("Confirm")
        compose.waitUntil(60_000) { stub.server.state.watchers.any { it.name == "cousin" } }
        val watcher = stub.server.state.watchers.first { it.name == "cousin" }
        assertEquals(listOf("db", "ws"), watcher.accessLevels)
        compose.waitForText("Watcher Link created successfully")
        compose.waitForText(watcher.accessKey)

        // The copy icon button beside the link's name (the list's one button without a word)
        press(hasClickAction() and hasAnySibling(hasText("cousin")) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        compose.waitUntil(60_000) { clipboard.primaryClip?.getItemAt(0)?.text?.contains(watcher.accessKey) == true }

        compose.onAllNodes(hasText("Delete") and hasClickAction()).onLast().performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasText("Delete") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.waitForText("Watcher Link deleted successfully")
        compose.waitUntil(60_000) { stub.server.state.watchers.none { it.name == "cousin" } }
    }
}
