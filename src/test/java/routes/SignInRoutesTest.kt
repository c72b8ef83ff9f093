package routes

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.auth.CaptchaLoginUseCase
import app.auth.CaptchaTokenUseCase
import app.auth4.PageService
import app.network.ApiConfig
import app.ui.content.ScreenViewModel
import storage.PersistentCookieJar
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.SIMPLE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import storage.AuthTokenStore
import storage.EmailStorageImpl
import storage.EncryptedPrefsStore
import storage.EncryptedStorageImpl
import stubs.keystore.StubAndroidKeyStore
import stubs.server.StubServer
import stubs.server.Totp
import java.io.File

/** The "Login" and "Code" routes in a navigation graph against the stand-in server; "Main" shows a marker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInRoutesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StubServer
    private lateinit var client: HttpClient
    private lateinit var emails: EmailStorageImpl
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity

    @OptIn(KoinInternalApi::class)
    @Before
    fun setUp() {
        StubAndroidKeyStore.install()
        server = StubServer(File("stubs/server/seed.json")).start()
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val tokens = EncryptedStorageImpl(EncryptedPrefsStore(app))
        emails = EmailStorageImpl(EncryptedPrefsStore(app))
        val koin = startKoin {
            androidContext(app)
            modules(module {
                single<AuthTokenStore> { tokens }
                single { PersistentCookieJar(tokens) }
                single { PageService(client) }
                viewModel { ScreenViewModel(CaptchaTokenUseCase(get(), Logger.SIMPLE), CaptchaLoginUseCase(get(), Logger.SIMPLE), get(), emails) }
            })
        }.koin
        // The blocks of the app's HTTP client (unnamed/ModuleDefinitions kind 0).
        client = HttpClient(OkHttp) {
            install(HttpTimeout, A4.f(25))
            install(HttpCookies, F5.a_2(koin.scopeRegistry.rootScope, 2))
            install(ContentNegotiation, A4.f(10))
        }
    }

    @After
    fun tearDown() {
        client.close()
        stopKoin()
        server.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    /** Opens the graph at the "Login" route. */
    private fun start() {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "Login") {
                composable("Login") { LoginRoute(navController) }
                composable("Code") { CodeRoute() }
                navigation(startDestination = "Dashboard", route = "Main") {
                    composable("Dashboard") { Text("Main graph") }
                }
            }
        }
    }

    private val signInButton = hasText("Sign In") and hasClickAction()

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    @Test
    fun signInChecksTheFieldsTheCredentialsAndTheAttemptLimitThenOpensTheMainGraph() {
        server.maxFailedLogins = 1
        start()
        compose.onNode(signInButton).performClick()
        waitFor("Invalid email address")
        type("Email", "nobody@example.com")
        type("Password", "wrong")
        compose.onNode(signInButton).performClick()
        waitFor("Invalid credentials")
        compose.onNode(signInButton).performClick()
        waitFor("exceeded the login attempt limit")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextReplacement("alice@example.com")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("Alice-pass-123")
        compose.onNode(signInButton).performClick()
        waitFor("Main graph")
        assertEquals(listOf("alice@example.com"), emails.getEmails())
    }

    @Test
    fun twoFactorCodeIsSentOnlyWithSixDigitsTypedOrFromTheClipboard() {
        emails.saveEmail("bob@example.com")
        start()
        // The saved e-mail is offered.
        type("Email", "bo")
        compose.onNode(hasText("bob@example.com") and hasClickAction()).performClick()
        type("Password", "Bob-pass-456")
        compose.onNode(signInButton).performClick()
        waitFor("Enter 6-digit Code")
        val code = Totp.code("JBSWY3DPEHPK3PXP", System.currentTimeMillis())
        val boxes = compose.onAllNodes(hasSetTextAction())
        for (index in 0 until 5) boxes[index].performTextInput(code[index].toString())
        boxes[5].performTextInput("x")
        compose.onNodeWithText("Confirm").assertIsNotEnabled()
        // A code copied from the authenticator fills the boxes when the screen comes back.
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("code", code))
        controller.pause().resume()
        compose.onNodeWithText("Confirm").assertIsEnabled().performClick()
        waitFor("Main graph")
    }
}
