package com.lorrinex.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.Totp

/**
 * The session jobs from the app's own start (LorrinexApplication, SplashActivity) against the stand-in server:
 * the session gate opens Login, a sign-in reaches the Main graph, the drawer's Logout goes back to Login,
 * and so does a refused token refresh; the side menu's language choice (kept over a new start of the activity) and
 * its social links.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the side menu is taller than Robolectric's default 320x470 dp.
@Config(sdk = [35], application = LorrinexApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionJobsTest {
    private val stub = StubServerRule()
    private val compose = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(AppStartRule()).around(compose)


    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    private fun signIn(email: String, password: String) {
        compose.waitForText("Password")
        type("Email", email)
        type("Password", password)
        compose.onNode(hasText("Sign In") and hasClickAction()).performClick()
    }

    @Test
    fun signsInWithoutACodeAndSignsOutFromTheDrawer() {
        signIn("alice@example.com", "wrong-password")
        compose.waitForText("Invalid credentials")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("Alice-pass-123")
        compose.onNode(hasText("Sign In") and hasClickAction()).performClick()
        compose.waitForText("Dashboard")
        compose.onNode(hasContentDescription("Open menu")).performClick()
        compose.onNode(hasText("Logout") and hasClickAction()).performClick()
        compose.waitForText("Password")
    }

    @Test
    fun aRefusedRefreshSignsOutToLogin() {
        signIn("alice@example.com", "Alice-pass-123")
        compose.waitForText("Dashboard")
        stub.server.expireAccessTokens()
        stub.server.expireRefreshTokens()
        compose.onNode(hasContentDescription("Open menu")).performClick()
        // The menu entry runs its click action (a touch can land on the opening menu's scrim)
        compose.onNode(hasText("Workers") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Password")
    }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneOpensTheMainGraph() {
        signIn("bob@example.com", "Bob-pass-456")
        compose.waitForText("Enter 6-digit Code")
        val code = Totp.code("JBSWY3DPEHPK3PXP", System.currentTimeMillis())
        val wrong = code.map { (it - '0' + 1) % 10 }.joinToString("")
        compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().indices.forEach {
            compose.onAllNodes(hasSetTextAction())[it].performTextInput(wrong[it].toString())
        }
        compose.onNode(hasText("Confirm") and hasClickAction()).performClick()
        compose.waitForText("Invalid credentials")
        compose.onNode(hasText("Go back") and hasClickAction()).performClick()
        compose.onNode(hasText("Sign In") and hasClickAction()).performClick()
        compose.waitForText("Enter 6-digit Code")
        compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().indices.forEach {
            compose.onAllNodes(hasSetTextAction())[it].performTextInput(code[it].toString())
        }
        compose.onNode(hasText("Confirm") and hasClickAction()).performClick()
        compose.waitForText("Dashboard")
    }

    private fun openMenuAfterSignIn() {
        signIn("alice@example.com", "Alice-pass-123")
        compose.waitForText("Dashboard")
        compose.onNode(hasContentDescription("Open menu")).performClick()
    }

    @Test
    fun russianChosenInTheSideMenuShowsTheScreensInRussianAfterARestart() {
        openMenuAfterSignIn()
        compose.onNode(hasText("Russian") and hasClickAction()).performClick()
        compose.waitForText("Панель управления")
        // A new start of the activity: its view models are new, and the language comes from the saved choice.
        compose.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        val restarted = ActivityScenario.launch(SplashActivity::class.java)
        compose.waitForText("Панель управления")
        compose.onNode(hasContentDescription("Open menu")).performClick()
        compose.onNode(hasText("Выйти") and hasClickAction()).performClick()
        compose.waitForText("Пароль")
        restarted.close()
    }

    @Test
    fun aSocialEntryOpensItsLink() {
        openMenuAfterSignIn()
        compose.onNode(hasContentDescription("Open WhatsApp")).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://wa.me/+10000000000", started.dataString)
    }
}
