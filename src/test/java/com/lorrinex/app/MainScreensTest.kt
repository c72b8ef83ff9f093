package com.lorrinex.app

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The tree's screens of app.ui2.ComposeScreensKt from the app's own start, signed in as alice: the bill table with a
 * picked date range, Clear and the export (J12, J13), and the Telegram chat-ID dialog of the notification settings
 * (J21), each in the tree's screen frame (ScreenScaffold: menu button, side menu). The dashboard's cards are in
 * MainRoutesTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LorrinexApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreensTest {
    private val stub = StubServerRule()
    private val compose = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(AppStartRule()).around(compose)

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Signs alice in and answers the dashboard's one-time biometry offer with Cancel. */
    private fun signIn() {
        waitFor("Password")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("alice@example.com")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("Alice-pass-123")
        compose.onNode(hasText("Sign In") and hasClickAction()).performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Cancel") and hasClickAction()).performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
    }

    /** Opens [entry] from the side menu, opening its [section] first when the entry is hidden. */
    private fun openFromMenu(section: String, entry: String) {
        compose.onNode(hasContentDescription("Open menu")).performClick()
        compose.waitForIdle()
        if (compose.onAllNodes(hasText(entry) and hasClickAction()).fetchSemanticsNodes().isEmpty()) {
            compose.onNode(hasText(section) and hasClickAction()).performClick()
        }
        compose.onNode(hasText(entry) and hasClickAction()).performClick()
    }

    @Test
    fun theBillTableTakesADateRangeClearsItAndExports() {
        signIn()
        openFromMenu("Assets & Payments", "Bills")
        waitFor("Mining Revenue")
        compose.onNode(hasText("from: -") and hasClickAction()).performClick()
        compose.onAllNodes(hasContentDescription(" 1, ", substring = true) and hasClickAction()).onFirst().performClick()
        compose.onNode(hasText("Ok") and hasClickAction()).performClick()
        waitFor("from: 20")
        compose.onNode(hasText("Clear") and hasClickAction()).performClick()
        waitFor("from: -")
        compose.onNode(hasText("Export") and hasClickAction()).performClick()
        waitFor("Requested data sent to your email")
    }

    @Test
    fun theChatIdDialogSavesTheChatId() {
        signIn()
        openFromMenu("Settings", "Notifications")
        waitFor("Email: alice@example.com")
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Telegram Chat ID"))
        // The row's edit button: the one clickable beside the label without a text of its own
        compose.onNode(
            hasClickAction() and hasAnySibling(hasText("Telegram Chat ID")) and !isToggleable() and
                SemanticsMatcher.keyNotDefined(SemanticsProperties.Text),
        ).performClick()
        waitFor("@sample_alerts_helper")
        compose.onNode(hasSetTextAction() and hasText("Telegram Chat ID")).performTextReplacement("123456789")
        compose.onNode(hasText("Save") and hasClickAction() and hasAnySibling(hasText("Skip"))).performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("@sample_alerts_helper", substring = true)).fetchSemanticsNodes().isEmpty() }
        waitFor("123456789")
    }
}
