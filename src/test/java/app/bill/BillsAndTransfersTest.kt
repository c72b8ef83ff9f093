package app.bill

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.account.AuthCallback
import app.account.ProfileCallback
import app.auth4.PageRepository
import app.auth4.PageService
import app.locale.EnglishStrings
import app.mining2.ImageQuality
import app.network.ApiConfig
import app.screenstate.ConnectedState
import app.store.AccountStatus
import app.store.ClearKeyCollector
import app.store.ModeCollector
import app.store.StoreViewModel
import app.store.TransferTab
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import s6.F_2
import stubs.keystore.StubAndroidKeyStore
import stubs.server.StubServer
import unnamed.appModule
import unnamed.dataModule
import unnamed.domainModule
import unnamed.presentationModule
import java.io.File

/** Bills, statement export and transfers through the view models, use cases and repositories, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillsAndTransfersTest {
    @get:Rule
    val app = SignedInApp()
    private val server get() = app.server
    private val koin get() = app.koin

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun billsLoadForTheAccountAndFollowTheDateRange() {
        val viewModel = koin.get<MainViewModel>()
        viewModel.events.tryEmit("1001")
        awaitUntil { !viewModel.state.value.isLoading }
        assertEquals(12, viewModel.state.value.items.size)
        assertEquals(ServerKind.MINED, viewModel.state.value.items.first().billLabel)

        val onToClick = ProfileCallback(viewModel, "1001", 4)
        val onFromClick = ProfileCallback(viewModel, "1001", 5)
        onToClick(LocalDate(2025, 5, 4))
        onFromClick(LocalDate(2025, 5, 6))
        // a start after the end is refused, and nothing is fetched until both ends are set
        assertNull(viewModel.state.value.dateRange.from)
        assertEquals(12, viewModel.state.value.items.size)

        onFromClick(LocalDate(2025, 5, 2))
        awaitUntil { !viewModel.state.value.isLoading && viewModel.state.value.items.size != 12 }
        val items = viewModel.state.value.items
        assertEquals(5, items.size)
        assertEquals(ServerKind.AUTOMATIC_WITHDRAWAL, items.first().billLabel)
        assertEquals("-0.00500000", items.first().balanceChange)
    }

    @Test
    fun anotherAccountOpensAtItsFirstPage() {
        val viewModel = koin.get<MainViewModel>()
        viewModel.events.tryEmit("1001")
        awaitUntil { !viewModel.state.value.isLoading && viewModel.state.value.items.isNotEmpty() }
        ProfileCallback(viewModel, "1001", 2)(ImageQuality.TEN)
        awaitUntil { !viewModel.state.value.isLoading && viewModel.state.value.totalPages == 2 }
        ProfileCallback(viewModel, "1001", 3)(2)
        awaitUntil { !viewModel.state.value.isLoading && viewModel.state.value.currentPage == 2 }

        viewModel.events.tryEmit("1002")
        awaitUntil { !viewModel.state.value.isLoading && viewModel.state.value.items.size != 2 }
        assertEquals(1, viewModel.state.value.currentPage)
        assertEquals(3, viewModel.state.value.items.size)

        // the same for the outgoing transfers
        val store = koin.get<StoreViewModel>()
        store.events.tryEmit("1001")
        awaitUntil { !store.state.value.outgoing.isLoading && store.state.value.outgoing.items.isNotEmpty() }
        AuthCallback(store, "1001", 3)(2)
        awaitUntil { !store.state.value.outgoing.isLoading && store.state.value.outgoing.currentPage == 2 }
        store.events.tryEmit("1002")
        // alice_garage has no transfers: its first page, not page 2, is what loads
        awaitUntil { !store.state.value.outgoing.isLoading && store.state.value.outgoing.currentPage == 1 }
    }

    @Test
    fun exportSendsTheStatementByEmail() {
        val viewModel = koin.get<MainViewModel>()
        F_2.B(viewModel.viewModelScope, null, null, LoadDetailsJob(viewModel, "1001", EnglishStrings.INSTANCE), 3)
        awaitUntil { viewModel.listState.value is ConnectedState }
        assertEquals(ConnectedState("Requested data sent to your email"), viewModel.listState.value)
    }

    @Test
    fun transfersShowOutgoingThenIncomingAndCopyTheAddress() {
        val viewModel = koin.get<StoreViewModel>()
        viewModel.events.tryEmit("1001")
        awaitUntil { !viewModel.state.value.outgoing.isLoading }
        val outgoing = viewModel.state.value.outgoing.items
        assertEquals(3, outgoing.size)
        assertEquals(ServerKind.MANUAL_WITHDRAWAL, outgoing.first().billLabel)
        assertEquals(AccountStatus.PENDING, outgoing.first().status)
        assertEquals("0.00001500", outgoing.first().commission)

        F_2.B(viewModel.viewModelScope, null, null, ClearKeyCollector(viewModel, outgoing.first().address, null), 3)
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(outgoing.first().address, clipboard.primaryClip!!.getItemAt(0).text.toString())

        F_2.B(viewModel.viewModelScope, null, null, ModeCollector(viewModel, "1001", TransferTab.Incoming, null), 3)
        awaitUntil { !viewModel.state.value.incoming.isLoading }
        assertEquals(TransferTab.Incoming, viewModel.state.value.selectedTab)
        val incoming = viewModel.state.value.incoming.items
        assertEquals(listOf(ServerKind.MINING_POOL, ServerKind.REFERRAL), incoming.map { it.billLabel })
    }
}
