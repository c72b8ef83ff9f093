package routes

import android.content.ClipboardManager
import android.content.Context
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the app's start: the transfers' rows are the tree's cards (CalendarPagerContent kind 2,
 * EdgeToEdgeImpl.DetailsCard) with their status (PaymentScreen.transactionTypeRow); a card's copy
 * button copies its details, and the Incoming tab shows the incoming transfers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LorrinexApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TransfersJobTest {
    private val stub = StubServerRule()
    private val compose = createAndroidComposeRule<SplashActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(AppStartRule()).around(compose)



    @Test
    fun transferCardsShowTheirStatusAndCopyTheirDetails() {
        compose.signInAliceToDashboard()
        compose.onNode(hasContentDescription("Open menu")).performClick()
        compose.onNode(hasText("Assets & Payments") and hasClickAction()).performClick()
        compose.onNode(hasText("Transfers & Withdrawals") and hasClickAction()).performClick()
        compose.waitForText("2025-05-08 15:30:00")
        compose.waitForText("On Hold")
        // The completed withdrawal of 2025-05-04 beside the pending one
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("Active")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForText("4a5e1e4baab89f3a32518a88c31bc87f618f76673e2cc77ab2127b7afdeda33b")
        // The screen's taps go to the nodes' click actions: the side menu may stay open over the new route
        compose.onAllNodes(hasContentDescription("Copy") and hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        compose.waitUntil(60_000) { clipboard.primaryClip?.getItemAt(0)?.text?.contains("TXID: 4a5e1e4baab89f3a") == true }
        compose.onNode(hasText("Incoming") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Referral Reward")
    }
}
