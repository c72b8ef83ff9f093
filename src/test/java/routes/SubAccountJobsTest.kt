package routes

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.lorrinex.app.AppStartRule
import com.lorrinex.app.LorrinexApplication
import com.lorrinex.app.SplashActivity
import com.lorrinex.app.StubServerRule
import com.lorrinex.app.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the app's start: the Sub-accounts route creates an account (the create dialog), edits its note (the
 * side menu's note dialog, opened by SearchViewModel's ShowMessageAction) and hides it after its state is checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LorrinexApplication::class, qualifiers = "h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SubAccountJobsTest {
    private val stub = StubServerRule()
    private val compose = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(AppStartRule()).around(compose)


    private fun rig7() = stub.server.state.accounts.values.firstOrNull { it.name == "rig7" }

    /** Scrolls the table until it shows [text] (the list reloads after each change). */
    private fun scrollTo(text: String) = compose.waitUntil(60_000) {
        runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true)) }.isSuccess
    }

    /** Scrolls the table to the new account's row and clicks its button [label] (the rows' last one). */
    private fun clickInNewRow(label: String) {
        scrollTo("rig7")
        compose.onAllNodes(hasText(label) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo()
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun createsEditsAndHidesASubAccount() {
        compose.waitForText("Password")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("alice@example.com")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("Alice-pass-123")
        compose.onNode(hasText("Sign In") and hasClickAction()).performClick()
        compose.waitForText("Dashboard")
        compose.onNode(hasContentDescription("Open menu")).performClick()
        compose.onNode(hasText("Settings") and hasClickAction()).performClick()
        compose.onAllNodes(hasText("Sub-accounts") and hasClickAction())[0].performClick()
        compose.waitForText("alice_garage")

        // The side menu stays open over the route (nothing built closes it after a pick): the route's own buttons are
        // pressed through their click action
        compose.onNode(hasText("Create Sub-account") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasSetTextAction() and hasText("Sub-account name")).performTextInput("rig7")
        compose.onNode(hasSetTextAction() and hasText("Note (optional)")).performTextInput("shed")
        compose.onNode(hasText("Confirm") and hasClickAction()).performClick()
        compose.waitUntil(60_000) { rig7() != null }
        scrollTo("shed")

        clickInNewRow("Edit")
        compose.onNode(hasSetTextAction() and hasText("shed")).performTextReplacement("barn")
        compose.onNode(hasText("Save") and hasClickAction()).performClick()
        compose.waitUntil(60_000) { rig7()?.note == "barn" }
        scrollTo("barn")

        clickInNewRow("Hide")
        compose.waitForText("Yes, hide it.")
        compose.onNode(hasText("Yes, hide it.") and hasClickAction()).performClick()
        compose.waitUntil(60_000) { rig7()?.hidden == true }
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("rig7", substring = true)).fetchSemanticsNodes().isEmpty() }
        assertEquals("barn", rig7()!!.note)
        assertTrue(stub.server.state.accounts.values.first { it.name == "alice_garage" }.hidden.not())
    }
}
