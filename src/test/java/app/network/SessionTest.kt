package app.network

import android.app.Application
import android.content.Context
import app.account.AuthService
import app.account.LogoutPhase
import storage.CommonStorageImpl
import storage.PersistentCookieJar
import app.auth.CookieAuthChecker
import app.auth4.PageService
import app.models.LoginSuccess
import app.models.TokenRequest
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.Logging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.AuthTokenStore
import storage.EncryptedPrefsStore
import storage.EncryptedStorageImpl
import storage.PrefsStore
import app.lorrinex.api.AccountRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import stubs.keystore.StubAndroidKeyStore
import stubs.server.StubServer
import stubs.server.Totp
import java.io.File

/** Sign-in, the encrypted cookie store, the token refresh on 401 and the account list, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {
    private lateinit var server: StubServer
    private lateinit var tokens: EncryptedStorageImpl
    private lateinit var client: HttpClient

    @OptIn(KoinInternalApi::class)
    @Before
    fun setUp() {
        StubAndroidKeyStore.install()
        server = StubServer(File("stubs/server/seed.json")).start()
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl)
        tokens = EncryptedStorageImpl(EncryptedPrefsStore(RuntimeEnvironment.getApplication()))
        val koin = startKoin {
            modules(module {
                single<AuthTokenStore> { tokens }
                single { PersistentCookieJar(tokens) }
                single { AuthService(tokens, PrefsStore(tokens.store), CommonStorageImpl(tokens.store), get()) { PageService(client).logout() } }
            })
        }.koin
        // The blocks of the app's HTTP client (unnamed/ModuleDefinitions kind 0).
        client = HttpClient(OkHttp) {
            install(HttpTimeout, A4.f(25))
            install(HttpCookies, F5.a_2(koin.scopeRegistry.rootScope, 2))
            install(ContentNegotiation, A4.f(10))
            install(Logging, A4.f(11))
        }
    }

    @After
    fun tearDown() {
        client.close()
        stopKoin()
        server.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    private fun signIn() = runBlocking {
        PageService(client).login("alice@example.com", "Alice-pass-123", otp = "captcha-token", pin = "site-key")
    }

    @Test
    fun signsIn() {
        assertEquals(LoginSuccess, signIn().getOrThrow())
    }

    @Test
    fun signsInWithTheSecondFactor() = runBlocking {
        val pages = PageService(client)
        val outcome = pages.login("bob@example.com", "Bob-pass-456", otp = "captcha-token", pin = "site-key").getOrThrow()
        val code = Totp.code("JBSWY3DPEHPK3PXP", System.currentTimeMillis())
        assertTrue(pages.submitTwoFactor("bob@example.com", "Bob-pass-456", (outcome as TokenRequest).token, code).isSuccess)
    }

    @Test
    fun keepsTheCookiesInTheEncryptedStore() {
        signIn()
        val stored = EncryptedStorageImpl(EncryptedPrefsStore(RuntimeEnvironment.getApplication()))
        assertTrue(stored.getStorageValue("cookies")!!.contains("refresh_token_cookie"))
        assertTrue(stored.getStorageValue("refresh_token_cookie")!!.isNotEmpty())
        val file = RuntimeEnvironment.getApplication().getSharedPreferences("secure-shared-preferences", Context.MODE_PRIVATE)
        assertFalse(file.all.toString().contains("refresh_token_cookie"))
    }

    @Test
    fun readsTheAccountList() {
        signIn()
        val accounts = runBlocking { AccountsRepository(client).fetchAccounts() }.getOrThrow()
        assertEquals("alice_main", accounts.main.accountName)
        assertEquals(listOf(1002, 1003), accounts.subAccounts.map { it.id })
    }

    @Test
    fun renewsTheAccessTokenOn401AndRetries() {
        signIn()
        val csrfBefore = tokens.getStorageValue("access_token_cookie")
        server.expireAccessTokens()
        val accounts = runBlocking { AccountsRepository(client).fetchAccounts() }.getOrThrow()
        assertEquals("alice_main", accounts.main.accountName)
        assertNotEquals(csrfBefore, tokens.getStorageValue("access_token_cookie"))
    }

    @Test
    fun signsOutWhenTheRefreshIsRefused() {
        signIn()
        assertTrue(CookieAuthChecker(tokens).hasAuthCookies())
        server.expireAccessTokens()
        server.expireRefreshTokens()
        assertTrue(runBlocking { AccountsRepository(client).fetchAccounts() }.isFailure)
        assertFalse(CookieAuthChecker(tokens).hasAuthCookies())
        assertEquals(LogoutPhase.LoggedOut, GlobalContext.get().get<AuthService>().stateFlow.value)
    }

    @Test
    fun aRefreshCancelledWithItsCallerLeavesTheNextOneFree() {
        signIn()
        server.expireAccessTokens()
        server.delays[Regex("api/v1/refresh$")] = 1_500
        val accounts = AccountRepositoryImpl(client)
        runBlocking {
            // The screen that asked goes away while the refresh is on its way
            val first = launch(Dispatchers.IO) { accounts.fetchSummary() }
            delay(500)
            first.cancelAndJoin()
            server.delays.clear()
            server.expireAccessTokens()
            assertTrue(withTimeout(20_000) { accounts.fetchSummary() }.isSuccess)
        }
    }
}
