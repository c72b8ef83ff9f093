package com.lorrinex.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The app's own start, LorrinexApplication then SplashActivity, shows the sign-in screen to a user who is not signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LorrinexApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    private val composeRule = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppStartRule()).around(composeRule)

    @Test
    fun showsTheSignInScreenWhenNotSignedIn() {
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Email").assertExists()
        composeRule.onNodeWithText("Password").assertExists()
        val texts = composeRule.onRoot(useUnmergedTree = true).fetchSemanticsNode().texts()
        assertTrue(texts.toString(), texts.count { it == "Sign In" } == 2)
    }
}
