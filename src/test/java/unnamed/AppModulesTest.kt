package unnamed

import androidx.lifecycle.ViewModel
import app.auth.CaptchaLoginUseCase
import app.models.LoginSuccess
import app.network.AccountsApi
import com.lorrinex.app.AppStartRule
import com.lorrinex.app.LorrinexApplication
import com.lorrinex.app.StubServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import storage.AuthTokenStore

/** The Koin modules as LorrinexApplication loads them (DispatchLambda kind 0), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = LorrinexApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppModulesTest {
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StubServerRule()).around(AppStartRule())

    private fun signedInKoin(): Koin {
        RuntimeEnvironment.getApplication() // creates LorrinexApplication, whose onCreate starts Koin
        val koin = GlobalContext.get()
        val outcome = runBlocking { koin.get<CaptchaLoginUseCase>()("alice@example.com", "Alice-pass-123", "captcha-token", "site-key") }
        assertEquals(LoginSuccess, outcome.getOrThrow())
        return koin
    }

    @Test
    fun signsInThroughTheModules() {
        val koin = signedInKoin()
        assertTrue(koin.get<AuthTokenStore>().getStorageValue("refresh_token_cookie")!!.isNotEmpty())
        val accounts = runBlocking { koin.get<AccountsApi>().fetchAccounts() }.getOrThrow()
        assertEquals("alice_main", accounts.main.accountName)
    }

    /** Every view model that the start or a route gets from Koin is created, with all it takes. */
    @Test
    fun createsTheViewModelsOfTheJobs() {
        val koin = signedInKoin()
        val viewModels = listOf(
            app.ui.content.ScreenViewModel::class, biometric.prompt.BiometricPromptViewModel::class,
            app.account.AppViewModel::class, app.account.AccountViewModel::class, app.mining2.MiningViewModel::class,
            app.ui.dashboard.WorkersViewModel::class, app.dashboard.SearchViewModel::class,
            app.observer.ObserverViewModel::class, app.bill.MainViewModel::class, app.store.StoreViewModel::class,
            app.payment.settings.PaymentSettingsViewModel::class, app.auth3.SecurityViewModel::class,
            app.mining.ui.NotificationSettingsViewModel::class, notifications.NotificationsViewModel::class,
            app.account2.AccountViewModel::class,
        )
        for (type in viewModels) {
            assertTrue(type.toString(), type.isInstance(koin.get<ViewModel>(type)))
        }
    }
}
