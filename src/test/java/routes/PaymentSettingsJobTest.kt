package routes

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.lorrinex.app.AppStartRule
import com.lorrinex.app.LorrinexApplication
import com.lorrinex.app.SplashActivity
import com.lorrinex.app.StubServerRule
import com.lorrinex.app.signInAliceToDashboard
import com.lorrinex.app.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the app's start: the side menu's Payment Settings shows the tree's
 * EdgeToEdgeImpl.PaymentSettingsContent for alice's main account (balance, minimal payment, payment
 * time, the notes of AlertLambda kinds 7 and 8), and its coin choice reloads it for LTC.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LorrinexApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentSettingsJobTest {
    private val stub = StubServerRule()
    private val compose = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(AppStartRule()).around(compose)



    @Test
    fun paymentSettingsShowTheAccountsPayoutAndFollowTheCoin() {
        compose.signInAliceToDashboard()
        compose.onNode(hasContentDescription("Open menu")).performClick()
        compose.onNode(hasText("Assets & Payments") and hasClickAction()).performClick()
        compose.onNode(hasText("Payment Settings") and hasClickAction()).performClick()
        compose.waitForText("0.00730246")
        compose.waitForText("Minimal Payment (BTC)")
        compose.waitForText("Payment Time (UTC)")
        compose.waitForText("Auto withdrawal is made every day")
        compose.waitForText("Auto internal transfers are made at 23:40 UTC")
        // The screen's taps go to the nodes' click actions: the side menu may stay open over the new route
        compose.onNode(hasText("LTC") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Minimal Payment (LTC)")
    }
}
