package com.lorrinex.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The tree's bill table (app.ui2.ComposeScreensKt.TableContent) from the app's own start, signed in as alice: its rows,
 * its date range and the export by e-mail (J12, J13), whose result the frame's snackbar shows, in the tree's screen
 * frame (ScreenScaffold: menu button, side menu). The dashboard's cards are in MainRoutesTest.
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
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Signs alice in and answers the dashboard's one-time biometry offer with Cancel. */
    private fun signIn() {
        waitFor("Password")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("alice@example.com")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("Alice-pass-123")
        compose.onNode(hasText("Sign In") and hasClickAction()).performClick()
        compose.waitUntil(60_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Cancel") and hasClickAction()).performClick()
        compose.waitUntil(60_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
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
    fun theBillTableListsTheBillsAndExports() {
        signIn()
        openFromMenu("Assets & Payments", "Bills")
        waitFor("Mining Revenue")
        compose.onNode(hasText("from: -") and hasClickAction()).assertExists()
        compose.onNode(hasText("Export") and hasClickAction()).performClick()
        waitFor("Requested data sent to your email")
    }
}
