package testing

import app.auth4.PageService
import app.network.ApiConfig
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import stubs.keystore.StubAndroidKeyStore
import stubs.server.StubServer
import unnamed.appModule
import unnamed.dataModule
import unnamed.domainModule
import unnamed.presentationModule
import java.io.File

/** The app's four Koin modules against a fresh stand-in server, with alice signed in through PageService. */
class SignedInApp : ExternalResource() {
    lateinit var server: StubServer
    lateinit var koin: Koin

    override fun before() {
        StubAndroidKeyStore.install()
        server = StubServer(File("stubs/server/seed.json")).start()
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl)
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appModule, presentationModule, dataModule, domainModule)
        }.koin
        runBlocking { koin.get<PageService>().login("alice@example.com", "Alice-pass-123", otp = "captcha-token", pin = "site-key") }
            .getOrThrow()
    }

    override fun after() {
        koin.get<HttpClient>().close()
        stopKoin()
        server.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }
}
