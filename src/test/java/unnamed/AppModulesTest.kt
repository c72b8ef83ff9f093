package unnamed

import android.app.Application
import app.auth4.PageRepository
import app.auth4.PageService
import app.models.LoginSuccess
import app.network.AccountsApi
import app.network.ApiConfig
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.AuthTokenStore
import stubs.keystore.StubAndroidKeyStore
import stubs.server.StubServer
import java.io.File

/** The app's Koin modules, loaded as the start-up loads them, sign in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModulesTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        StubAndroidKeyStore.install()
        server = StubServer(File("stubs/server/seed.json")).start()
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun signsInThroughTheModules() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appModule, presentationModule, dataModule, domainModule)
        }.koin
        val client = koin.get<HttpClient>()
        val tokens = koin.get<AuthTokenStore>()
        val pages = koin.get<PageRepository>() as PageService

        val outcome = runBlocking { pages.login("alice@example.com", "Alice-pass-123", otp = "captcha-token", pin = "site-key") }
        assertEquals(LoginSuccess, outcome.getOrThrow())
        assertTrue(tokens.getStorageValue("refresh_token_cookie")!!.isNotEmpty())
        val accounts = runBlocking { koin.get<AccountsApi>().fetchAccounts() }.getOrThrow()
        assertEquals("alice_main", accounts.main.accountName)
        client.close()
    }
}
