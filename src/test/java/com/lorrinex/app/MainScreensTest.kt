package com.lorrinex.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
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
        compose.signInAliceToDashboard()
        openFromMenu("Assets & Payments", "Bills")
        compose.waitForText("Mining Revenue")
        compose.onNode(hasText("from: -") and hasClickAction()).assertExists()
        compose.onNode(hasText("Export") and hasClickAction()).performClick()
        compose.waitForText("Requested data sent to your email")
    }
}
