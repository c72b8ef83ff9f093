package domain.subaccount

import android.app.Application
import app.auth4.PageService
import app.errors.ClientError
import app.network.ApiConfig
import app.network.AccountsApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Config
import stubs.keystore.StubAndroidKeyStore
import stubs.server.StubServer
import unnamed.appModule
import unnamed.dataModule
import unnamed.domainModule
import unnamed.presentationModule
import java.io.File

/** Sub-account jobs (J17-J19) through the app's use cases, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubAccountJobsTest {
    @get:Rule
    val app = SignedInApp()
    private val server get() = app.server
    private val koin get() = app.koin

    private fun subAccounts() = runBlocking { koin.get<AccountsApi>().fetchAccounts() }.getOrThrow().subAccounts

    @Test
    fun createsEditsAndHidesSubAccounts() = runBlocking {
        koin.get<CreateSubAccountUseCase>().createSubAccount("rig7", "shed")
        val created = subAccounts().first { it.accountName == "rig7" }
        val taken = runCatching { koin.get<CreateSubAccountUseCase>().createSubAccount("rig7", "") }.exceptionOrNull()
        assertTrue((taken as ClientError).message!!.contains("account_name_already_registered"))

        koin.get<UpdateSubAccountUseCase>().updateSubAccount(created.id, "barn")

        // alice_garage holds a balance, so its state blocks hiding; the new account can be hidden.
        val garage = koin.get<GetStatSubAccountUseCase>().getStatSubAccount(1002)
        assertTrue(garage.state.positiveBalance)
        val fresh = koin.get<GetStatSubAccountUseCase>().getStatSubAccount(created.id)
        assertFalse(fresh.state.positiveBalance || fresh.state.wlinks)
        assertTrue(koin.get<DeleteSubAccountUseCase>().deleteSubAccount(created.id).isHidden)
        assertTrue(subAccounts().first { it.id == created.id }.isHidden)
    }
}
