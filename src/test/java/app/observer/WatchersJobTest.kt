package app.observer

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.auth4.PageService
import app.connection.ConnectedState
import app.connection.SuccessState
import app.domain.usecases.FetchProfileUseCase
import app.locale.EnglishStrings
import app.network.ApiConfig
import app.ui.ScreenState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testing.SignedInApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.keystore.StubAndroidKeyStore
import stubs.server.StubServer
import unnamed.appModule
import unnamed.dataModule
import unnamed.domainModule
import unnamed.presentationModule
import java.io.File

/** J20: the watcher-link list, create and delete through ObserverViewModel, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchersJobTest {
    @get:Rule
    val app = SignedInApp()
    private val server get() = app.server
    private val koin get() = app.koin

    /** Runs the main looper until [done] holds; the requests finish on OkHttp's threads. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsCreatesAndDeletesWatcherLinks() {
        // The profile (2FA flag) is only read when the create dialog opens, which this test skips.
        val profile = FetchProfileUseCase(object : AuthRepository by koin.get<AuthRepository>() {
            override suspend fun fetchProfile() = error("not read here")
        })
        val vm = ObserverViewModel(koin.get(), koin.get(), profile, koin.get(), koin.get(), koin.get())
        awaitUntil { vm.listState.value.items.isNotEmpty() }
        val family = vm.listState.value.items.single()
        assertEquals("https://pool.example/observer/profile?access_key=wk_alice_family_4f2c9a&id=1001", family.url)
        assertEquals(listOf(PermissionType.REVENUE, PermissionType.WORKERS), family.permissions)

        val strings = EnglishStrings()
        val standard = object : ScreenState { override fun toString() = "standard" }
        vm.addWatcher(standard, 1002L, "friend", listOf(PermissionType.DASHBOARD), null, strings)
        awaitUntil { vm.listState.value.items.size == 2 && vm.connectionState.value is SuccessState }
        assertEquals(SuccessState("Watcher Link created successfully"), vm.connectionState.value)
        val friend = vm.listState.value.items.first { it.description == "friend" }
        assertEquals("alice_garage", friend.miningName)
        assertEquals(listOf(PermissionType.DASHBOARD), friend.permissions)

        // An expired access token: the delete is sent again after the refresh.
        server.expireAccessTokens()
        vm.viewModelScope.launch { loadWatchersLambda(vm, friend.id, strings) }
        awaitUntil { vm.connectionState.value is ConnectedState && vm.listState.value.items.size == 1 }
        assertEquals(ConnectedState("Watcher Link deleted successfully"), vm.connectionState.value)
    }
}
