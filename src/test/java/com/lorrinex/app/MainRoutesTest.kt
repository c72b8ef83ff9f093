package com.lorrinex.app

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
 * The Main graph's routes as a new user finds them, from the app's own start (LorrinexApplication, SplashActivity)
 * against the stand-in server: alice signs in through the sign-in screen and, with no account picked, sees her main
 * account's dashboard (J6), workers (J11), mining alerts and e-mail reports (J21, J22), and creates and deletes a
 * watcher link (J20).
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen for the side menu. No width: Robolectric's window wider than its default 320 dp keeps a text field
// in a dialog from ever getting idle (robolectric/robolectric#8460), which the Watchers create dialog has.
@Config(sdk = [35], application = LorrinexApplication::class, qualifiers = "h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainRoutesTest {
    private val stub = StubServerRule()
    private val compose = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(AppStartRule()).around(compose)

    private fun waitFor(text: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Signs alice in and waits for her dashboard, answering its one-time biometry offer with Cancel. */
    private fun signInToDashboard() {
        waitFor("Password")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("alice@example.com")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("Alice-pass-123")
        compose.onNode(hasText("Sign In") and hasClickAction()).performClick()
        compose.waitUntil(60_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Cancel") and hasClickAction()).performClick()
        compose.waitUntil(60_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
    }

    /** Opens [entry] from the side menu (the Settings section's entries after opening it). */
    private fun open(entry: String) {
        compose.onNode(hasContentDescription("Open menu")).performClick()
        compose.waitForIdle()
        if (compose.onAllNodes(hasText(entry) and hasClickAction()).fetchSemanticsNodes().isEmpty()) {
            compose.onNode(hasText("Settings") and hasClickAction()).performClick()
        }
        compose.onNode(hasText(entry) and hasClickAction()).performClick()
    }

    private fun scrollTo(text: String) =
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text, substring = true))

    @Test
    fun theDashboardShowsTheMainAccount() {
        signInToDashboard()
        waitFor("0.00730246 BTC")
        compose.onNode(hasText("710.16 USDT")).assertExists()
        // The tree's hashrate card (app.ui2.HashrateContent): its label and the last hour's value
        compose.onNode(hasText("Current hashrate")).assertExists()
        compose.onAllNodes(hasText("141.53 TH/s")).onFirst().assertExists()
        compose.onNode(hasText("08.05.2025")).assertExists()
        compose.onNode(hasText("0.0014995 BTC")).assertExists()
    }

    @Test
    fun theWorkersRouteListsTheMainAccountsWorkers() {
        signInToDashboard()
        open("Workers")
        waitFor("112.3 TH/s")
        compose.onNode(hasText("Active") and hasAnySibling(hasText("Status"))).assertExists()
        compose.onNode(hasText("Offline") and hasAnySibling(hasText("Status"))).assertExists()
    }

    @Test
    fun theNotificationsRouteShowsAndSavesTheStoredSettings() {
        signInToDashboard()
        open("Notifications")
        waitFor("Email: alice@example.com")
        compose.onNode(hasText("Min. notification interval - 30")).assertExists()
        // The report switches, in the screen's order: news, auto withdrawal, daily, monthly
        val switches = compose.onAllNodes(isToggleable())
        switches[0].assertIsOn()
        switches[1].assertIsOn()
        switches[3].assertIsOn()
        switches[2].assertIsOff().performClick()
        compose.waitUntil(60_000) { runCatching { switches[2].assertIsOn() }.isSuccess }

        scrollTo("Active Workers")
        compose.onNode(hasSetTextAction() and hasText("100")).performTextReplacement("120")
        compose.onNode(hasSetTextAction() and hasText("30")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("2")).assertExists()
        // The Save button ends the thresholds' section, below the window until scrolled to
        compose.onAllNodes(hasText("Save") and hasClickAction()).onLast().performScrollTo().performClick()
        scrollTo("Notification Settings Progress")
        waitFor("Notification settings updated successfully")
    }

    @Test
    fun theWatchersRouteCreatesAndDeletesALink() {
        signInToDashboard()
        open("Watchers")
        waitFor("access_key=wk_alice_family_4f2c9a&id=1001")
        compose.onNode(hasText("Create a watcher") and hasClickAction()).performClick()
        compose.waitUntil(60_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Description")).performTextInput("friend")
        compose.onNode(hasText("Confirm") and hasClickAction()).performClick()
        waitFor("Watcher Link created successfully")
        compose.waitUntil(60_000) { runCatching { scrollTo("friend") }.isSuccess }
        // The new link is listed after alice's "family" link
        compose.onAllNodes(hasText("Delete") and hasClickAction()).onLast().performScrollTo().performClick()
        compose.onNode(hasText("Delete") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        waitFor("Watcher Link deleted successfully")
    }
}
