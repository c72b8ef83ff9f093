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
 * Workers (J11) from the app's own start against the stand-in server: alice, just signed in, opens Workers, switches
 * to the offline tab and removes her offline worker, searches a name, sorts, opens a worker's chart and switches its
 * mode, each through the tree's ScreenCallback and SettingsActionHandler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LorrinexApplication::class, qualifiers = "h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WorkersJobTest {
    private val stub = StubServerRule()
    private val compose = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(AppStartRule()).around(compose)

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(20_000) { shown(text) }

    private fun waitGone(text: String) = compose.waitUntil(20_000) { !shown(text) }

    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    private fun signIn() {
        waitFor("Password")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("alice@example.com")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("Alice-pass-123")
        click("Sign In")
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Open menu")).fetchSemanticsNodes().isNotEmpty() }
        // The dashboard's one-time biometry offer, where the device offers biometry
        compose.waitForIdle()
        if (compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty()) click("Cancel")
    }

    @Test
    fun switchesTabsRemovesSearchesSortsAndCharts() {
        signIn()
        compose.onNode(hasContentDescription("Open menu")).performClick()
        click("Workers")
        waitFor("rig02")

        click("Offline")
        waitGone("rig01")
        // The offline worker's card offers its removal
        click("Remove Worker(s)")
        waitGone("rig02")

        click("All")
        waitFor("rig01")
        compose.onNode(hasSetTextAction() and hasText("Worker name")).performTextInput("01")
        click("Confirm")
        click("1 Hour Average")
        waitFor("rig01")

        compose.onNode(hasText("rig01") and hasClickAction()).performClick()
        waitFor("Hashrate chart: rig01")
        waitFor("12 / ")
        click("1 hour")
        waitGone("12 / ")
    }
}
