package com.lorrinex.app

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The tree's bill table (app.ui2.ComposeScreensKt.TableContent) from the app's own start, signed in as alice: its rows,
 * its date range picked in the tree's calendar (app/ui/calendar) and the export by e-mail, whose result the frame's snackbar shows, in the tree's screen
 * frame (ScreenScaffold: menu button, side menu), and the dashboard's earnings table over a date range picked in the same
 * calendar (FunctionDispatcher kinds 17 and 18). The dashboard's cards are in MainRoutesTest.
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

    /**
     * Opens the date-range calendar of [button], steps back by years (<<) and months (<) from today's month to May 2025
     * (the stand-in server's bills) and picks [day].
     */
    private fun pickInCalendar(button: String, day: Int) {
        compose.onNode(hasText(button) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(60_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        val today = LocalDate.now(ZoneOffset.UTC)
        val months = (today.year - 2025) * 12 + today.monthValue - 5
        val inCalendar = hasClickAction() and hasAnyAncestor(isDialog())
        repeat(months / 12) { compose.onNode(hasText("<<") and inCalendar).performClick() }
        repeat(months % 12) { compose.onNode(hasText("<") and inCalendar).performClick() }
        compose.waitForText("May 2025")
        compose.onNode(hasText("$day") and inCalendar).performClick()
        compose.waitUntil(60_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theBillTableListsTheBillsAndExports() {
        compose.signInAliceToDashboard()
        openFromMenu("Assets & Payments", "Bills")
        compose.waitForText("Mining Revenue")
        compose.waitForText("0.00730246")
        pickInCalendar("to: -", 4)
        pickInCalendar("from: -", 2)
        compose.waitForText("from: 2025-05-02")
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("0.00730246", substring = true)).fetchSemanticsNodes().isEmpty() }
        compose.waitForText("-0.00500000")
        compose.onNode(hasText("Export") and hasClickAction()).performClick()
        compose.waitForText("Requested data sent to your email")
    }

    /** An end picked before the start swaps them (FunctionDispatcher kind 18); the table then holds only the range's days. */
    @Test
    fun theDashboardEarningsFollowTheDateRange() {
        compose.signInAliceToDashboard()
        compose.waitForText("08.05.2025")
        pickInCalendar("from: -", 4)
        pickInCalendar("to: -", 2)
        compose.waitForText("from: 2025-05-02")
        compose.waitForText("to: 2025-05-04")
        compose.waitForText("03.05.2025")
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("08.05.2025")).fetchSemanticsNodes().isEmpty() }
    }
}
