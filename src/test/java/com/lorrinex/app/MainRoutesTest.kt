package com.lorrinex.app

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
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
 * account's dashboard, workers, mining alerts and e-mail reports (watchers are in routes.WatchersJobTest).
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


    /** Opens [entry] from the side menu (the Settings section's entries after opening it). */
    private fun open(entry: String) {
        compose.onNode(hasContentDescription("Open menu")).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        if (compose.onAllNodes(hasText(entry) and hasClickAction()).fetchSemanticsNodes().isEmpty()) {
            compose.onNode(hasText("Settings") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        }
        compose.onNode(hasText(entry) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun waitGone(text: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty() }

    private fun scrollTo(text: String) =
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text, substring = true))

    @Test
    fun theDashboardShowsTheMainAccount() {
        // The balance answers after the charts
        stub.server.delays[Regex("dashboard/balance$")] = 2_000
        compose.signInAliceToDashboard()
        compose.waitForText("0.00730246 BTC")
        compose.onNode(hasText("710.16 USDT")).assertExists()
        // The tree's hashrate card (app.ui2.HashrateContent): its label and the last hour's value
        // (the other figures are asked for once the balance has come)
        compose.waitForText("Current hashrate")
        compose.waitForText("141.53 TH/s")
        compose.waitForText("08.05.2025")
        compose.waitForText("0.0014995 BTC")
        // Both charts, though their responses came before the balance's
        compose.waitForText("Hashrate chart")
        compose.waitForText("Income chart")
        // The earnings table's export (the tree's FetchSummaryLambda), its result in the frame's snackbar
        compose.onNode(hasText("Export") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Requested data sent to your email")
    }

    /** Workers: the tree's screen (WorkerScreenHandler mode 0) through its ScreenCallback and SettingsActionHandler. */
    @Test
    fun theWorkersRouteSwitchesTabsRemovesSearchesSortsAndCharts() {
        compose.signInAliceToDashboard()
        open("Workers")
        compose.waitForText("112.3 TH/s")
        compose.onNode(hasText("Active") and hasAnySibling(hasText("Status"))).assertExists()
        compose.onNode(hasText("Offline") and hasAnySibling(hasText("Status"))).assertExists()
        // The export (the tree's ClickAction kind 3, which launches AccountLookup), its result in the frame's snackbar
        compose.onNode(hasText("Export") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Requested data sent to your email")

        compose.onNode(hasText("Offline") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        waitGone("rig01")
        // The offline worker's card offers its removal
        compose.onNode(hasText("Remove Worker(s)") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        waitGone("rig02")

        compose.onNode(hasText("All") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("rig01")
        // The tree's search field (ComposableContentLambda's workersSearchItem) searches on its keyboard action
        compose.onNode(hasSetTextAction()).performTextInput("01")
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.onNode(hasText("1 Hour Average") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("rig01")

        compose.onNode(hasText("rig01") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Hashrate chart: rig01")
        compose.waitForText("12 / ")
        compose.onNode(hasText("1 hour") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        waitGone("12 / ")
    }

    @Test
    fun theNotificationsRouteShowsAndSavesTheStoredSettings() {
        compose.signInAliceToDashboard()
        open("Notifications")
        compose.waitForText("Email: alice@example.com")
        compose.onNode(hasText("Min. notification interval - 30")).assertExists()
        // The report switches, in the screen's order: news, auto withdrawal, daily, monthly
        val switches = compose.onAllNodes(isToggleable())
        switches[0].assertIsOn()
        switches[1].assertIsOn()
        switches[3].assertIsOn()
        // The side menu can stay open over the route: the switch and Save run their click actions
        switches[2].assertIsOff().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(60_000) { runCatching { switches[2].assertIsOn() }.isSuccess }

        scrollTo("Active Workers")
        compose.onNode(hasSetTextAction() and hasText("100")).performTextReplacement("120")
        compose.onNode(hasSetTextAction() and hasText("30")).assertExists()
        compose.onNode(hasSetTextAction() and hasText("2")).assertExists()
        // The Save button ends the thresholds' section, below the window until scrolled to
        compose.onAllNodes(hasText("Save") and hasClickAction()).onLast().performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        scrollTo("Notification Settings Progress")
        compose.waitForText("Notification settings updated successfully")
    }

    /** Mining alerts: the tree's alert rows, and the Telegram row's edit opens the tree's chat-ID dialog, whose Save stores it. */
    @Test
    fun theMiningRouteSavesTheTelegramChatId() {
        compose.signInAliceToDashboard()
        open("Mining")
        compose.waitForText("alice@example.com")
        compose.onNode(hasText("Telegram") and hasText("Not set") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasSetTextAction()).performTextInput("555123")
        compose.onNode(hasText("Save") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Success. Changes saved.")
        // The stored chat ID comes back in the Telegram row
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("Telegram") and hasText("555123")).fetchSemanticsNodes().isNotEmpty() }
    }
}
